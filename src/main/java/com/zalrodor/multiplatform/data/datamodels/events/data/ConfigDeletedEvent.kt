/*
 * Carries a data event saying that one client's named config for a game was deleted, with each
 * field read from and written to the JSON key in its annotation.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ConfigDeleted")
data class ConfigDeletedEvent(
    @SerialName("ClientID") val clientId: String,
    @SerialName("GameName") val gameName: String,
    @SerialName("ConfigName") val configName: String,
    @SerialName("Type") override val type: EventType
) : DataEvent()
