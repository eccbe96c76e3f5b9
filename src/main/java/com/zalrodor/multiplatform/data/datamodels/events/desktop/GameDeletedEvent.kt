/*
 * Models a desktop event that reports a deleted game, which kotlinx.serialization maps under the
 * name GameDeleted to the JSON keys Id, ClientId and Type.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("GameDeleted")
@JsonClassDiscriminator("Type")
data class GameDeletedEvent(
    @SerialName("Id") val id: String,
    @SerialName("ClientId") val clientId: String,
    @SerialName("Type") override val type: String
) : BaseEvent()
