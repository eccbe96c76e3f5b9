package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/* Virtual devices settings */
@Serializable
data class VirtualDeviceSettings(
    @SerialName("VirtualLeftStick")
    val virtualLeftStick: VirtualStickSettings,
    @SerialName("VirtualRightStick")
    val virtualRightStick: VirtualStickSettings,
    @SerialName("VirtualGyro")
    val virtualGyro: VirtualGyroSettings
)
