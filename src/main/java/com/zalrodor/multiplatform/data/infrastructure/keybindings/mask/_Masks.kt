package com.zalrodor.multiplatform.data.infrastructure.keybindings.mask

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2

fun List<MaskItemCondition>.matches(other:List<MaskItemCondition>): Boolean {
    val relevantItems = getRelevantItemsCollection()
    val otherRelevantItems = other.getRelevantItemsCollection()
    // Compared as sets, so order and duplicates are ignored: [A, A, B] matches [B, A]. Items
    // dropped by the filter never count, so two masks holding only those match.
    return HashSet(relevantItems) == HashSet(otherRelevantItems)
}

//returns controller button or other buttons which may matter
fun List<MaskItemCondition>.getRelevantItemsCollection() : List<MaskItemCondition> {
    return this.filter { condition ->
        val controllerButton = condition.controllerButton.gamepadButton
        val otherKey = condition.controllerButton.keyScanCode
        //keeps items with a set gamepad button, or else with a set key in a category that matters
        (controllerButton != GamepadButton.BTN_EMPTY && controllerButton != GamepadButton.BTN_NOT_SELECTED && controllerButton != GamepadButton.BTN_CONNECT)
                || (otherKey != KeyScanCodeV2.none && otherKey.isCategoryAllKeyboardTypesOrMouseDigital)
    }
}
