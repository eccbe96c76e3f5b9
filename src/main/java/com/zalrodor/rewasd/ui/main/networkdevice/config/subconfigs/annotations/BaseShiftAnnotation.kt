/*
 * Base for the shift annotations, holding the shift number to jump to.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

open class BaseShiftAnnotation(val jumpToShift: Int) : BaseAnnotation()
