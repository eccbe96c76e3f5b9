/*
 * Annotation pairing a BaseReWASDMapping with an OutputDevice, plus the mapping flags every
 * annotation inherits from BaseAnnotation.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping

class reWASDMappingAnnotation(val mapping: BaseReWASDMapping, val outputDevice: OutputDevice) : BaseAnnotation()
