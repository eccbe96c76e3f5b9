/*
 * Smart Shift key states, each shown with its own icon.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

enum class SmartShiftState {

    Idle,

    Pressed,

    Locked

}
