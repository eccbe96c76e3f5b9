/*
 * Stores how a touchpad drives the mouse: its behavior, a sensitivity defaulting to 1f, inertia
 * settings that start enabled, and whether acceleration applies.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, any field missing from the input falls back to the default written
 * here.
 */
@Serializable
data class MouseTouchpadSettings(
    var behavior: MouseTouchpadBehavior = EmulatorPCControlPanel.Touchpad.DEFAULT_BEHAVIOR,
    var sensitivity: Float = 1f,
    var inertialSettings: InertialSettings = InertialSettings(
        true,
        EmulatorPCControlPanel.Touchpad.DEFAULT_INERTIAL_DECELERATION_TYPE,
        2f,
        10f
    ),
    var isAccelerationEnabled: Boolean = true
)
