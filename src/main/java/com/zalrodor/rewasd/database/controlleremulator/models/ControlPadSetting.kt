/*
 * Deprecated serializable profile setting that holds a mutable sensor list and a gamepad icon
 * type, which defaults to Android.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Deprecated("Use ISetting")
@Serializable
data class ControlPadSetting(override val sensors: MutableList<SensorInfo>, var gamepadIconsType: GamepadIconsType = GamepadIconsType.Android) :
    ProfileSetting(), ISensorsSettings {
}
