/*
 * Supplies the view model type for the gamepad-with-touchpad emulator; it adds no behavior and
 * passes the controller type, device connection info and profile id straight to the gamepad view
 * model.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel

class GamepadTouchpadEmulatorViewModel(
    engineControllerType: EngineControllerType,
    connDeviceInfo: ConnDeviceInfo,
    profileId: Int
) : GamepadEmulatorViewModel(engineControllerType, connDeviceInfo, profileId)
