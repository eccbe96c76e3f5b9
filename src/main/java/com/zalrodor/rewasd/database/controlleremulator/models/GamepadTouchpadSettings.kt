/*
 * Serializable gamepad setting whose defaults are the enum's DEFAULT LED view and a vibration
 * intensity of 200.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
data class GamepadTouchpadSettings(
    override var ledViewType: LEDViewType = LEDViewType.DEFAULT,
    override var vibrationIntensity: Int = 200,
) : IGamepadSetting
