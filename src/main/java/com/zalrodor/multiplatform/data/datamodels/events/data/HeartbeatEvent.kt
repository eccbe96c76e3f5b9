package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serializable heartbeat event data.
 */
@Serializable
@SerialName("Heartbeat")
@JsonClassDiscriminator("Type")
public data class HeartbeatEvent(
    @SerialName("Type")
    override val type: EventType
) : DataEvent()
