/*
 * Stores serializable mouse-wheel settings: a behavior, a sensitivity multiplier and inertial
 * scrolling parameters, with defaults partly from EmulatorPCControlPanel.Wheel.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.wheel

import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import kotlinx.serialization.Serializable

/**
 * The default InertialSettings is rebuilt for each instance, with inertia on, deceleration speed
 * 10 and threshold 3.
 */
@Serializable
data class MouseWheelSettings(
    var behavior: MouseWheelBehavior = EmulatorPCControlPanel.Wheel.DEFAULT_BEHAVIOR,
    var sensitivity: Float = 1f,

    var inertialSettings: InertialSettings = InertialSettings(
        isInertial = true,
        decelerationType = EmulatorPCControlPanel.Wheel.DEFAULT_INERTIAL_DECELERATION_TYPE,
        decelerationSpeed = 10f,
        magnitudeThreshold = 3f
    )
)
