/*
 * Shift annotation that adds nothing beyond its base's jump-to shift number.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

class ShiftAnnotation(jumpToShift: Int) : BaseShiftAnnotation(jumpToShift)
