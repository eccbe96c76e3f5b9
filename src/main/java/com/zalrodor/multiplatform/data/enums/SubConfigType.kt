/*
 * Five sub-configuration kinds, two of which count as virtual input.
 */
package com.zalrodor.multiplatform.data.enums

enum class SubConfigType {
    Gamepad,
    Keyboard,
    Mouse,
    VirtualInputKeyboard,
    VirtualInputMouse,
}
