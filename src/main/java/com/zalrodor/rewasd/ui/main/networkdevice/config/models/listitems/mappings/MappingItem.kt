/*
 * Mapping row that wraps one mapping wrapper under an id supplied by the caller.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingWrapper

class MappingItem(id: Long, val wrapper: MappingWrapper) : BaseMappingItem(id)
