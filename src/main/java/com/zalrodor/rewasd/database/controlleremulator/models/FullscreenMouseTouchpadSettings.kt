/*
 * Serializable setting that pairs mouse-touchpad settings with sensor-to-touchpad settings, so
 * both are stored and restored together as one ISetting value.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.SensorsToTouchpadSettings
import kotlinx.serialization.Serializable

@Serializable
data class FullscreenMouseTouchpadSettings(
    val mouseTouchpadSettings: MouseTouchpadSettings,
    val sensorSettings: SensorsToTouchpadSettings
) : ISetting
