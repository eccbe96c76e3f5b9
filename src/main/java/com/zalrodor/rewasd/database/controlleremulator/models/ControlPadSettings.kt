/*
 * Serializable gamepad setting with two defaults: LED view type DEFAULT and vibration intensity
 * 200.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
data class ControlPadSettings(override var ledViewType: LEDViewType = LEDViewType.DEFAULT, override var vibrationIntensity: Int = 200) : IGamepadSetting {
}
