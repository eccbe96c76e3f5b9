/*
 * Contract for gamepad settings that carry an LED view style and a vibration intensity.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

interface IGamepadSetting : ISetting {
    var ledViewType: LEDViewType

    var vibrationIntensity: Int
}
