/*
 * Keeps the latest vibration strength, LED colour and virtual gamepad type as LiveData that
 * observers can watch. Each value is written only through its handler method. Every new event
 * replaces the previous value, so observers see just the newest state. Vibration folds four motor
 * values into one number.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.datamodels.events.emulator.LEDStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VibrateEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VirtualGamepadChangedEvent
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseAndroidSensor

import kotlin.math.max

class GamepadEmulator : IGamepadEmulator {
    /**
     * Stays null until something assigns it; the view model's inputs getter adds these sensors
     * only when non-null.
     */
    override var sensors: List<BaseAndroidSensor>? = null

    private val _vibrateEvent = MutableLiveData<Int>()
    override val vibrateEvent: LiveData<Int> = _vibrateEvent

    private val _ledState = MutableLiveData<zColor>()
    override val ledState: LiveData<zColor> = _ledState

    private val _virtualGamepadType = MutableLiveData<VirtualGamepadType>()
    override val virtualGamepadType: LiveData<VirtualGamepadType> = _virtualGamepadType

    override fun handleVibrateEvent(event: VibrateEvent) {
        // Publishes the strongest of the four motors as one strength, e.g. left 10, right 200 and
        // triggers 0 and 50 give 200; LiveData.value must be set on the main thread.
        _vibrateEvent.value = max(
            event.leftMotor,
            max(
                event.rightMotor,
                max(event.leftTriggerMotor, event.rightTriggerMotor)
            )
        )
    }

    override fun resetVibration() {
        // Publishes 0 as the strength; GamepadEmulatorViewModel.onCleared calls this so observers
        // are not left holding the last motor value.
        _vibrateEvent.value = 0
    }

    override fun handleLEDStateChangedEvent(event: LEDStateChangedEvent) {
        _ledState.value = event.color
    }

    override fun handleVirtualGamepadChangedEvent(event: VirtualGamepadChangedEvent) {
        _virtualGamepadType.value = event.virtualGamepadType
    }
}
