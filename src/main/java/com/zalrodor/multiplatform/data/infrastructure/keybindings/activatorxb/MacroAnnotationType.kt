/*
 * Names the kinds of macro annotation that annotation classes report through macroAnnotationType,
 * such as Long and Break.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

enum class MacroAnnotationType {
    Rumble,
    Pause,
    Break,
    Key,
    GamepadStick,
    GamepadSwipeOrZoom,
    Gamepad,
    Timer,
    Separator,
    Plus,
    ParenthesesOpen,
    ParenthesesClose,
    Repeat,
    Long
}
