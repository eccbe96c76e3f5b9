/*
 * Extension properties that derive a virtual-input flag and a ControllerFamily from a
 * SubConfigType, so callers need no switch of their own.
 */
@file:JvmName("SubConfigTypeKt")

package com.zalrodor.multiplatform.data.enums

val SubConfigType.isVirtualInput: Boolean get() = this == SubConfigType.VirtualInputKeyboard || this == SubConfigType.VirtualInputMouse

/**
 * Each constant maps to the family of the same name, and the exhaustive when forces a branch for
 * any added constant.
 */
val SubConfigType.controllerFamily: ControllerFamily get() = when(this){
    SubConfigType.Gamepad -> ControllerFamily.Gamepad
    SubConfigType.Keyboard -> ControllerFamily.Keyboard
    SubConfigType.Mouse -> ControllerFamily.Mouse
    SubConfigType.VirtualInputKeyboard -> ControllerFamily.VirtualInputKeyboard
    SubConfigType.VirtualInputMouse -> ControllerFamily.VirtualInputMouse
}
