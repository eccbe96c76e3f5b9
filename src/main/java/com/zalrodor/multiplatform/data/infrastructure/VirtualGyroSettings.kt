/*
 * Decodes virtual gyro settings as unsigned values under fixed serial names and exposes four of
 * them as Int copies computed at construction.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VirtualGyroSettings(
    @SerialName("Acceleration")
    private val _accelerationMultiplier: UInt,
    @SerialName("InitialDeflection")
    private val _initialDeflection: UInt,
    @SerialName("MaxDeflection")
    private val _maxDeflection: UInt,

    @SerialName("MultiplierX")
    private val _linearAcceleration: UInt,
    @SerialName("AccelDuration")
    var accelDuration: UInt,
    @SerialName("AccelAmplitude")
    var accelAmplitude: UInt
) {

    /**
     * Transient, so it is never encoded and is rebuilt from the UInt on each decode.
     */
    @Transient
    val initialDeflection: Int = _initialDeflection.toInt()
    @Transient
    val maxDeflection: Int = _maxDeflection.toInt()
    /**
     * toInt keeps the bits, so inputs above Int.MAX_VALUE turn negative; for example, 4294967295
     * becomes -1.
     */
    @Transient
    val accelerationMultiplier: Int = _accelerationMultiplier.toInt()
    @Transient
    val linearAcceleration: Int = _linearAcceleration.toInt()
}
