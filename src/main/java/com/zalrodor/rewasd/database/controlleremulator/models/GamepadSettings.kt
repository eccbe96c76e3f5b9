/*
 * Holds one gamepad's settings in a form kotlinx serialization can store; every field has a
 * default, so fields missing from stored data fall back to DEFAULT LEDs, vibration 200 and
 * EmulatorGamepad group types.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import kotlinx.serialization.Serializable

@Serializable
data class GamepadSettings(
    override var ledViewType: LEDViewType = LEDViewType.DEFAULT,
    override var vibrationIntensity: Int = 200,
    var abxyGroupType: ButtonGroupType = EmulatorGamepad.DEFAULT_ABXY_GROUP_TYPE,
    var dpadGroupType: ButtonGroupType = EmulatorGamepad.DEFAULT_DPAD_GROUP_TYPE,
) : IGamepadSetting
