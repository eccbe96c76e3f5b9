/*
 * Ties one emulator profile to the server's event stream in both directions. Outgoing inputs are
 * the optional sensors plus one GamepadHandler. Incoming events are routed to the delegated
 * GamepadEmulator, whose LiveData the UI can observe. listenSSEEvents closes the existing listener
 * before opening a new one for this device and emulator id. onCleared resets vibration and closes
 * the listener. Orientation only toggles between the two landscape modes.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad

import androidx.lifecycle.viewModelScope

import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorHeartbeatEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.LEDStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VibrateEvent
import com.zalrodor.multiplatform.data.datamodels.events.emulator.VirtualGamepadChangedEvent
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.GamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.network.http.IEmulatorServerEventHandler
import com.zalrodor.rewasd.network.http.reWASDEmulatorSseHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel

import kotlinx.coroutines.launch

open class GamepadEmulatorViewModel(
    engineControllerType: EngineControllerType,
    connDeviceInfo: ConnDeviceInfo,
    profileId: Int
)
    : BaseEmulatorViewModel(engineControllerType, connDeviceInfo, profileId),
    IEmulatorServerEventHandler,
    IGamepadEmulator by GamepadEmulator()
{
    /**
     * Created once per view model, so every read of inputs returns the same handler instance.
     */
    private val gamepadHandler = GamepadHandler()

    /**
     * Rebuilt on every read, so sensors assigned later are picked up; sensors come first and the
     * gamepad handler is always last, and with sensors null the list holds only gamepadHandler.
     */
    override val inputs: List<IEmulatorData> get() {
        val inputs = mutableListOf<IEmulatorData>()
        if (sensors != null)
            inputs.addAll(sensors!!)

        inputs.add(gamepadHandler)

        return inputs
    }

    override fun nextOrientation(): EmulatorOrientation {
        profile.orientation.let {
            return when (it) {
                // Flips between the two landscape forms; any other stored orientation throws an
                // Exception naming it and the controller type.
                EmulatorOrientation.Landscape -> EmulatorOrientation.LandscapeInverse
                EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Landscape
                else -> throw Exception("Unsupported orientation: $it for EngineControllerType: ${profile.engineControllerType}")
            }
        }
    }

    //region server event handler
    override fun onEventConnectionOpen() {}
    override fun onEventConnectionFailed() {}
    override fun onEventConnectionClosed() {}

    override fun onEvent(event: EmulatorEvent) {
        // Heartbeats are dropped here, and event types not matched below fall through with no
        // effect.
        if (event is EmulatorHeartbeatEvent) {
            return
        }
        else if (event is VibrateEvent) {
            // Each handler runs in viewModelScope, which dispatches on the main thread where
            // LiveData values may be set.
            viewModelScope.launch { handleVibrateEvent(event) }
        }
        else if (event is LEDStateChangedEvent) {
            viewModelScope.launch { handleLEDStateChangedEvent(event) }
        }
        else if (event is VirtualGamepadChangedEvent) {
            viewModelScope.launch { handleVirtualGamepadChangedEvent(event) }
        }
    }
    //endregion

    override fun listenSSEEvents() {
        viewModelScope.launch {
            // Closes the previous listener before creating the new one, which receives this view
            // model as the target of onEvent and the connection callbacks.
            reWASDEmulatorSseHandler.close()
            reWASDEmulatorSseHandler.createEventListener(
                connDeviceInfo.ip,
                connDeviceInfo.port,
                profile.emulatorId.toULong(),
                this@GamepadEmulatorViewModel
            )
        }
    }

    override fun onCleared() {
        // Publishes zero vibration first, then closes the event stream so no further events reach
        // the handlers.
        resetVibration()
        reWASDEmulatorSseHandler.close()
        super.onCleared()
    }
}
