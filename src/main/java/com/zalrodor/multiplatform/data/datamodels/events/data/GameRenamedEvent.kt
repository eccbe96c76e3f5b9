/*
 * Defines the JSON form of a DataEvent that carries the RenameGameParams of a game rename, tagged
 * "GameRenamed" in the "Type" discriminator field.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.RenameGameParams
import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The RenameGameParams object is serialized as a nested object under the "Parameters" key.
 */
@Serializable
@SerialName("GameRenamed")
@JsonClassDiscriminator("Type")
data class GameRenamedEvent(
    @SerialName("Parameters")
    val parameters: RenameGameParams,
    @SerialName("Type")
    override val type: EventType,
) : DataEvent()
