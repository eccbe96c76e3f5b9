/*
 * Records three rumble capability flags, read from capitalized serialized keys.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No flag has a default, so every key must be present when decoding.
 */
@Serializable
data class MotorsInfo(
    @SerialName("HasMotors")
    val hasMotors: Boolean,

    @SerialName("HasTriggerMotors")
    val hasTriggerMotors: Boolean,

    @SerialName("HasAccurateRumble")
    val hasAccurateRumble: Boolean
)
