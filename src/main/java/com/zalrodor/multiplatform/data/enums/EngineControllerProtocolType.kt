/*
 * Lists the six engine controller protocol kinds, from Gamepad to MouseTouchpad.
 */
package com.zalrodor.multiplatform.data.enums

enum class EngineControllerProtocolType {
    Gamepad,
    Touchpad,
    ControlPad,

    Keyboard,
    Mouse,
    MouseTouchpad
}
