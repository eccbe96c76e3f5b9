package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.ShiftType

/**
 * This is -1 when no layer has the Overlay shift type. With several overlay layers, the first in
 * list order wins.
 */
val List<LayerInfo>.overlayShiftIndex: Int
    get() = firstOrNull { it.shiftType == ShiftType.Overlay }?.shiftModificatorNum ?: -1
