/*
 * Common base for all annotations here. Mapping is allowed by default, with no mapping type
 * override. A jump-to-layer color counts as set only when it is zero or more, so the default of -1
 * means none.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType

open class BaseAnnotation {
    var isMappingPossible: Boolean = true
    var overrideMappingType: MappingType? = null
    var overrideColorOfJumpToLayer: Int = -1
    val isOverrideColor: Boolean
        get() = overrideColorOfJumpToLayer >= 0
}
