/*
 * Receives key presses and releases by key code, and requests to show another keyboard layout.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout

interface IKeyboardKeyEventListener {
    fun onKeyPressed(keyCode: UByte)
    fun onKeyReleased(keyCode: UByte)
    fun showAdditionalKeyboard(layout: KeyboardLayout)
}
