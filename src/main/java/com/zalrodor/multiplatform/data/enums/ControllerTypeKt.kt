/*
 * Picks the Keyboard or Mouse sub-config from the keyboard and mouse checks. Every other
 * controller type, including HID and Unknown, maps to Gamepad.
 */
@file:JvmName("ControllerTypeKt")

package com.zalrodor.multiplatform.data.enums

fun ControllerType.toSubConfigType(): SubConfigType {
    return if (this.isAnyKeyboardTypes())
        SubConfigType.Keyboard
    else if (this.isMouse())
        SubConfigType.Mouse
    else
        SubConfigType.Gamepad
}
