/*
 * Shift annotation that records an ActivatorShiftType next to the jump-to shift number it
 * inherits.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.enums.ActivatorShiftType

class ShiftTypeAnnotation(val activatorShiftType: ActivatorShiftType, jumpToShift: Int) :
    BaseShiftAnnotation(jumpToShift)
