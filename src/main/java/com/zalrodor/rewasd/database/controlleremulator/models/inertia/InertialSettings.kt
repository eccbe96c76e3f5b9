package com.zalrodor.rewasd.database.controlleremulator.models.inertia

import kotlinx.serialization.Serializable

/**
 * Inertial settings
 *
 * @property isInertial moving with inertia
 * @property decelerationType inertial deceleration type
 * @property magnitudeThreshold magnitude threshold
 * @property decelerationSpeed deceleration speed
 */
@Serializable
data class InertialSettings(
    var isInertial: Boolean = false,

    var decelerationType: InertialDecelerationType = InertialDecelerationType.Linear,

    var magnitudeThreshold: Float,

    var decelerationSpeed: Float,
)
