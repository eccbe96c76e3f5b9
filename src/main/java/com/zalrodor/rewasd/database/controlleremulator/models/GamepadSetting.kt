/*
 * Deprecated serializable profile setting holding a mutable sensor list for ISensorsSettings and
 * an icon type that defaults to Android.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Deprecated(message = "Use ISetting")
@Serializable
data class GamepadSetting(
    override val sensors: MutableList<SensorInfo>,
    var gamepadIconsType: GamepadIconsType = GamepadIconsType.Android
) : ProfileSetting(), ISensorsSettings
