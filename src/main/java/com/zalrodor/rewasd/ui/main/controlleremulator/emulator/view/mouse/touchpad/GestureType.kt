/*
 * Touchpad gesture kinds: LMB, RMB, move, and scroll by axis.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad

enum class GestureType {

    LMB,
    RMB,
    Move,
    ScrollHorizontal,
    ScrollVertical,

}
