/*
 * Heartbeat message with no payload: its only data is the Type string, which overrides BaseEvent's
 * type. Polymorphic decoding selects it when Type reads Heartbeat.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
@SerialName("Heartbeat")
data class HeartbeatEvent(
    @SerialName("Type") override val type: String,
) : BaseEvent()
