/*
 * Maps each controller family to the sub-config type of the same name. Composite and Unknown have
 * no sub-config type of their own and fall back to Gamepad.
 */
@file:JvmName("ControllerFamilyKt")

package com.zalrodor.multiplatform.data.enums

fun ControllerFamily.toSubConfigType() = when(this) {
    ControllerFamily.Gamepad -> SubConfigType.Gamepad
    ControllerFamily.Keyboard -> SubConfigType.Keyboard
    ControllerFamily.Mouse -> SubConfigType.Mouse
    ControllerFamily.VirtualInputKeyboard -> SubConfigType.VirtualInputKeyboard
    ControllerFamily.VirtualInputMouse -> SubConfigType.VirtualInputMouse
    ControllerFamily.Composite,
    ControllerFamily.Unknown -> SubConfigType.Gamepad
}
