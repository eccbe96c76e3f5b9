/*
 * Defines the JSON form of a DataEvent saying a client's game was deleted, tagged "GameDeleted" in
 * the "Type" discriminator field.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Each property has a PascalCase JSON key, so renaming a Kotlin property leaves the payload
 * unchanged.
 */
@Serializable
@SerialName("GameDeleted")
@JsonClassDiscriminator("Type") // This is the field that holds the type.
data class GameDeletedEvent(
    @SerialName("ClientID")
    val clientId: String,
    @SerialName("GameName")
    val gameName: String,
    @SerialName("Type")
    override val type: EventType,
) : DataEvent()
