/*
 * Declares checkEasterEgg, which takes a keyboard view, a key code and a key event action;
 * BaseKeyboard implements it by forwarding to a delegate.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction

interface IKeyboardViewEasterEgg {
    fun checkEasterEgg(
        keyboardView: com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard.BaseKeyboard,
        keyCode: kotlin.UByte,
        keyEventAction: KeyEventAction
    )
}
