/*
 * Holds the settings for a left and a right virtual stick, serialized under the names
 * VirtualLeftStick and VirtualRightStick.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VirtualSticks(
    @SerialName("VirtualLeftStick") val virtualLeftStick: VirtualStickSettings,
    @SerialName("VirtualRightStick") val virtualRightStick: VirtualStickSettings
)
