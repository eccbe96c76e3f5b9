/*
 * Emulator view model for the PC control panel. It opens a system event stream to the connected
 * device and passes keyboard language and locked-key events into a KeyboardEmulator. The UI
 * observes that emulator's state through LiveData exposed here. It also chooses the profile's next
 * screen orientation. listenSSEEvents closes the shared reWASDSystemSseHandler before registering
 * this view model as its event handler, and onCleared closes it again. Mouse and keyboard input
 * handlers are exposed through inputs.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalrodor.multiplatform.data.datamodels.events.system.InputLanguageChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.KeyboardLockedKeysChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemEvent
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemHeartbeatEvent
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IUserInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.network.http.ISystemEventHandler
import com.zalrodor.rewasd.network.http.reWASDSystemSseHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import kotlinx.coroutines.launch

class PcControlPanelEmulatorViewModel(
    engineControllerType: EngineControllerType,
    connDeviceInfo: ConnDeviceInfo,
    profileId: Int
) : BaseEmulatorViewModel(engineControllerType, connDeviceInfo, profileId), ISystemEventHandler,
    IKeyboardEmulator {
    /**
     * Holds the locale and locked-key state; every IKeyboardEmulator member at the end of the
     * class delegates to it.
     */
    private val keyboardEmulator = KeyboardEmulator()
    override val inputs: List<IUserInputHandler> = listOf(MouseHandler(), KeyboardHandler())

    override fun listenSSEEvents() {
        viewModelScope.launch {
            // Closed first so that a listener left by an earlier call is shut before the new one
            // is created for the current device address.
            reWASDSystemSseHandler.close()

            reWASDSystemSseHandler.createEventListener(
                connDeviceInfo.ip,
                connDeviceInfo.port,
                this@PcControlPanelEmulatorViewModel
            )
        }
    }

    /**
     * Combined profiles cycle through all four orientations: Portrait to Landscape to
     * PortraitInverse to LandscapeInverse and back to Portrait. Other controller types only toggle
     * between Landscape and LandscapeInverse, and throw if the profile is in a portrait
     * orientation.
     */
    override fun nextOrientation(): EmulatorOrientation {
        return when (profile.engineControllerType) {
            EngineControllerType.PcControlPanelCombined -> {
                when (profile.orientation) {
                    EmulatorOrientation.Portrait -> EmulatorOrientation.Landscape
                    EmulatorOrientation.Landscape -> EmulatorOrientation.PortraitInverse
                    EmulatorOrientation.PortraitInverse -> EmulatorOrientation.LandscapeInverse
                    EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Portrait
                }
            }

            else -> {
                when (profile.orientation) {
                    EmulatorOrientation.Landscape -> EmulatorOrientation.LandscapeInverse
                    EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Landscape
                    else -> throw Exception("Unsupported orientation: ${profile.orientation} for EngineControllerType: ${profile.engineControllerType}")
                }
            }
        }
    }

    /**
     * Handled events run in coroutines on viewModelScope, which uses the main thread and is
     * cancelled when the view model is cleared; heartbeats and any other event types are dropped.
     */
    override fun onEvent(event: SystemEvent) {
        when (event) {
            is InputLanguageChangedEvent -> {
                viewModelScope.launch {
                    handleInputLanguageChangedEvent(event)
                }
            }

            is KeyboardLockedKeysChangedEvent -> {
                viewModelScope.launch {
                    handleKeyboardLockedKeysChangedEvent(event)
                }
            }

            is SystemHeartbeatEvent -> {
                // ignored
            }

            else -> {}
        }
    }

    /**
     * Connection open, close and failure are not acted on here.
     */
    override fun onEventConnectionOpen() {
    }

    override fun onEventConnectionClosed() {
    }

    override fun onEventConnectionFailed() {
    }

    override fun onCleared() {
        // Shuts the listener opened in listenSSEEvents before the base class cleanup runs.
        reWASDSystemSseHandler.close()

        super.onCleared()
    }

    /**
     * Read straight from keyboardEmulator, so observers see the state its handlers update.
     */
    override val localeId: LiveData<InputLocaleId>
        get() = keyboardEmulator.localeId
    override val lockedKeys: LiveData<List<UByte>>
        get() = keyboardEmulator.lockedKeys
    override fun handleInputLanguageChangedEvent(event: InputLanguageChangedEvent) {
        keyboardEmulator.handleInputLanguageChangedEvent(event)
    }

    override fun handleKeyboardLockedKeysChangedEvent(event: KeyboardLockedKeysChangedEvent) {
        keyboardEmulator.handleKeyboardLockedKeysChangedEvent(event)
    }
}
