/*
 * Declares the contract that GamepadEmulatorViewModel delegates to. It exposes read-only LiveData
 * for vibration strength, LED colour and virtual gamepad type. Each server event type has one
 * handler that updates its value, and a settable sensor list is included.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad

import androidx.lifecycle.LiveData

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.datamodels.events.emulator.LEDStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VibrateEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VirtualGamepadChangedEvent
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseAndroidSensor

interface IGamepadEmulator {
    /**
     * Nullable; the view model adds these to its inputs only when non-null.
     */
    var sensors: List<BaseAndroidSensor>?

    val vibrateEvent: LiveData<Int>
    val ledState: LiveData<zColor>
    val virtualGamepadType: LiveData<VirtualGamepadType>

    fun handleVibrateEvent(event: VibrateEvent)
    /**
     * Sets the vibration value back to zero without needing an event.
     */
    fun resetVibration()
    fun handleLEDStateChangedEvent(event: LEDStateChangedEvent)
    fun handleVirtualGamepadChangedEvent(event: VirtualGamepadChangedEvent)
}
