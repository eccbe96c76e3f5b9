/*
 * Holds a rename notice: the target Id and its NewName, each read from the JSON key of that name.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic decoding picks this class when the Type key reads GameRenamed.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("GameRenamed")
data class GameRenamedEvent(
    @SerialName("Id") val id: String,
    @SerialName("NewName") val newName: String,
    @SerialName("Type") override val type: String,
) : BaseEvent()
