/*
 * Creates the emulator view model that matches the engine controller type fixed at construction,
 * passing the same connection info and profile id to each. create accepts any requested class in
 * the BaseEmulatorViewModel hierarchy. The concrete class returned is decided by
 * engineControllerType alone, not by which subclass was requested.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.ControlPadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.GamepadTouchpadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.MouseTouchpadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel

class EmulatorViewModelFactory(private val engineControllerType: EngineControllerType,
                               private val connDeviceInfo: ConnDeviceInfo,
                               private val profileId: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Passes when modelClass is BaseEmulatorViewModel itself or any subclass. Because the cast
        // below is unchecked, a requested subclass that does not match the engine type is not
        // detected here.
        if (BaseEmulatorViewModel::class.java.isAssignableFrom(modelClass)) {
            // Used as an expression with no else, so this when must cover every
            // EngineControllerType constant. Adding a new constant stops compilation until a
            // branch is added here.
            val model = when (engineControllerType) {
                EngineControllerType.Gamepad -> {
                     GamepadEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
                }
                EngineControllerType.Touchpad -> {
                     GamepadTouchpadEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
                }
                EngineControllerType.ControlPad -> {
                     ControlPadEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
                }
                // Both PC panel variants share one view-model class, and the exact type is still
                // passed in.
                EngineControllerType.PcControlPanelCombined, EngineControllerType.PcControlPanel -> {
                     PcControlPanelEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
                }
                EngineControllerType.MouseTouchpad -> {
                     MouseTouchpadEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
                }
            }

            @Suppress("UNCHECKED_CAST")
            return model as T
        }
        // Reached for any class outside the BaseEmulatorViewModel hierarchy.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
