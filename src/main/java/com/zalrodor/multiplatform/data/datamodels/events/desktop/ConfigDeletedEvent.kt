/*
 * Models an event built on plain BaseEvent, with no controller fields, that carries an Id and a
 * ClientId for kotlinx.serialization.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, this class is picked when the Type key holds ConfigDeleted.
 */
@Serializable
@SerialName("ConfigDeleted")
@JsonClassDiscriminator("Type")
data class ConfigDeletedEvent(
    @SerialName("Id")
    val id: String,
    @SerialName("ClientId")
    val clientId: String,
    @SerialName("Type")
    override val type: String
) : BaseEvent()
