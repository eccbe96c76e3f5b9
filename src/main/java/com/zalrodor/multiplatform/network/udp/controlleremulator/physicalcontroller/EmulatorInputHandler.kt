/*
 * Wraps one list of emulator data sources and gives typed access to it. The user-input handlers
 * are filtered once, at construction. The gamepad, mouse and keyboard getters search the list
 * again on every access and return the first match.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller

import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler

class EmulatorInputHandler (private val inputHandlers: List<IEmulatorData>) {
    private val userInputHandlers: List<IUserInputHandler> = inputHandlers.filterIsInstance<IUserInputHandler>()
    /**
     * This getter and the two below throw NoSuchElementException when the list holds no handler of
     * that type.
     */
    val gamepadHandler: IGamepadHandler
        get() = inputHandlers.filterIsInstance<IGamepadHandler>().first()
    val mouseHandler: IMouseHandler
        get() = inputHandlers.filterIsInstance<IMouseHandler>().first()
    val keyboardHandler: IKeyboardHandler
        get() = inputHandlers.filterIsInstance<IKeyboardHandler>().first()
    fun getInputHandlers(): List<IEmulatorData> {
        return inputHandlers
    }
    fun getUserInputHandlers(): List<IUserInputHandler> {
        return userInputHandlers
    }
}
