/*
 * Declares the gamepad input contract on top of IUserInputHandler: callers report button, trigger,
 * slider, touchpad and stick events, and implementers expose the resulting analog bytes and
 * held-button set.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IUserInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction

interface IGamepadHandler: IUserInputHandler {
    var analogData: ByteArray
    val pressedButtons: Set<Byte>

    fun onGamepadKeyEvent(gamepadButton: GamepadButton, keyEventAction: KeyEventAction)

    fun onTriggerEvent(type: TriggerType, value: UShort)

    fun onSliderEvent(sliderType: SliderType, value: UShort)

    fun onTouchpadEvent(fingersData: List<FingerData>)

    fun onThumbstickEvent(x: Float, y: Float, type: StickType)
}
