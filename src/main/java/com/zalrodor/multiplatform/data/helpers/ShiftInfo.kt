/*
 * Holds shift settings: a shift type that defaults to Custom, an optional activator binding and a
 * copied-mapping flag that defaults to false.
 */
package com.zalrodor.multiplatform.data.helpers

import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding

class ShiftInfo(
    val activatorShiftType: ActivatorShiftType = ActivatorShiftType.Custom,
    val shiftActivatorXBBinding: ActivatorXBBinding? = null,
    val isMappingCopied: Boolean  = false
)
