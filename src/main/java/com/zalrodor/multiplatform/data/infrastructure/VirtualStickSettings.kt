/*
 * Holds the settings for one Stick as a serializable data class whose properties are written and
 * read under PascalCase serial names.
 */
package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.Stick
import com.zalrodor.multiplatform.data.utils.wrappers.DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isSquared and squareSettings have defaults, so decoding fails with a missing-field error if
 * any other key is absent. The stick is fixed once constructed, while every other property can be
 * changed in place.
 */
@Serializable
data class VirtualStickSettings(
    @SerialName("Stick") val stick: Stick,
    @SerialName("IsRadial") var isRadial: Boolean,
    @SerialName("IsSquared") var isSquared: Boolean = false,
    @SerialName("SquareSettings") var squareSettings: DISC_SOFT_GAMEPAD_STICK_DEFLECTION_NPROPCHANGE? = null,

    @SerialName("InitialDeflection") var initialDeflection: Int,

    @SerialName("InitialDeflectionY") var initialDeflectionY: Int,

    @SerialName("MaxDeflection") var maxDeflection: Int,

    @SerialName("MaxDeflectionY") var maxDeflectionY: Int,

    @SerialName("InitialSpeed") var initialSpeed: Int,

    @SerialName("InitialSpeedY") var initialSpeedY: Int,

    @SerialName("Acceleration") var acceleration: Int,

    @SerialName("AccelerationY") var accelerationY: Int,

    @SerialName("MultiplierX") var multiplierX: Int,

    @SerialName("MultiplierY") var multiplierY: Int
)
