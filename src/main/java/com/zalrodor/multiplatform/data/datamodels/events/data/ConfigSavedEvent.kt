/*
 * Describes, as a serializable DataEvent, a client saving a named config for a game, with each
 * property written under the PascalCase JSON key given by its SerialName.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "ConfigSaved" is this class's serial name, used to identify it when encoded polymorphically as a
 * DataEvent.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ConfigSaved")
data class ConfigSavedEvent(

    @SerialName("ClientID")
    val clientId: String,

    @SerialName("GameName")
    val gameName: String,

    @SerialName("ConfigName")
    val configName: String,

    @SerialName("Type")
    override val type: EventType

) : DataEvent()
