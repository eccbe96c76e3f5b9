/*
 * Models a config rename as a serializable BaseEvent with the config's id, new name and new path
 * under capitalized JSON keys.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON encoding as BaseEvent tags this class with the value "ConfigRenamed" under the
 * key "Type".
 */
@Serializable
@SerialName("ConfigRenamed")
@JsonClassDiscriminator("Type")
data class ConfigRenamedEvent(
    @SerialName("Id") val id: String,
    @SerialName("NewName") val newName: String,
    @SerialName("NewPath") val newPath: String,
    @SerialName("Type") override val type: String
): BaseEvent()
