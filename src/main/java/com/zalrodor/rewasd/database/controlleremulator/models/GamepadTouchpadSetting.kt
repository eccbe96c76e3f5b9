/*
 * Deprecated serializable setting that pairs a mutable sensor list with a gamepad icon style,
 * defaulting to Android icons.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Deprecated("Use ISetting")
@Serializable
data class GamepadTouchpadSetting(
    override val sensors:MutableList<SensorInfo>,
    var gamepadIconsType:GamepadIconsType = GamepadIconsType.Android
):ProfileSetting(),ISensorsSettings
