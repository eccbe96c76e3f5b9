package com.zalrodor.multiplatform.data.datamodels.events.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Heartbeat system event.
 */
@Serializable
@SerialName("Heartbeat")
data class SystemHeartbeatEvent(
    @SerialName("Type")
    override val type: SystemEventType,
) : SystemEvent()
