/*
 * Holds which motion sensors a device has and whether gyroscope calibration is manual, serialized
 * under PascalCase keys.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires every key, since no property has a default value.
 */
@Serializable
data class SensorsInfo(
    @SerialName("HasAccelerometer")
    val hasAccelerometer : Boolean,
    @SerialName("HasGyroscope")
    val hasGyroscope : Boolean,
    @SerialName("IsGyroscopeManualCalibration")
    val isGyroscopeManualCalibration : Boolean
)
