/*
 * Common parent for every item type listed under the mappings group.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

abstract class BaseMappingItem(id: Long) : ChildItem(id)
