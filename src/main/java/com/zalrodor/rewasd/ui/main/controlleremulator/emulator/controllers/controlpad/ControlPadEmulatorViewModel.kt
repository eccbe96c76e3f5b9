/*
 * Control pad view model with no behavior of its own, passing the engine controller type, device
 * connection info and profile id straight to GamepadEmulatorViewModel.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel

class ControlPadEmulatorViewModel(
    engineControllerType: EngineControllerType,
    connDeviceInfo: ConnDeviceInfo,
    profileId: Int
) : GamepadEmulatorViewModel(
    engineControllerType,
    connDeviceInfo,
    profileId
)
