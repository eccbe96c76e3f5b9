/*
 * Groups controllers into broad families, including two virtual input families and Unknown.
 */
package com.zalrodor.multiplatform.data.enums

enum class ControllerFamily {
    Gamepad,
    Keyboard,
    Mouse,
    Composite,

    VirtualInputKeyboard,
    VirtualInputMouse,

    Unknown
}
