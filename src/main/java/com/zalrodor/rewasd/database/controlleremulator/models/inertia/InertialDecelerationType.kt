/*
 * Serializable set of deceleration kinds that InertialSettings stores as its decelerationType.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.inertia

import kotlinx.serialization.Serializable

/**
 * Inertial deceleration types
 */
@Serializable
enum class InertialDecelerationType {
    /**
     * Default value of InertialSettings.decelerationType.
     */
    Linear,
    Sine,
    Quadratic,
    Cubic,
    Exponential
}
