/*
 * Models a config save as a serializable BaseEvent with the config's id and a client id under
 * capitalized JSON keys.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON tags this class as "ConfigSaved" under the "Type" key.
 */
@Serializable
@SerialName("ConfigSaved")
@JsonClassDiscriminator("Type")
data class ConfigSavedEvent(
    @SerialName("Id") val id: String,
    @SerialName("ClientId") val clientId: String,
    @SerialName("Type") override val type: String
): BaseEvent()
