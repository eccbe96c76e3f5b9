/*
 * Holds display preferences as a kotlinx-serializable ISetting, where haptic feedback defaults on
 * and the black background defaults off.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deprecated fields are serialized under the keys ledViewType and vibrationIntensity, not
 * their property names; vibrationIntensityOld defaults to -1.
 */
@Serializable
data class DisplaySettings(
    var isHapticFeedback: Boolean = true,
    var isBlackBackground: Boolean = false,

    @Deprecated("Use GamepadSettings.ledViewType")
    @SerialName("ledViewType")
    var ledViewTypeOld: LEDViewType = LEDViewType.None,
    @Deprecated("Use GamepadSettings.vibrationIntensity")
    @SerialName("vibrationIntensity")
    var vibrationIntensityOld: Int = -1,

    ) : ISetting {
}
