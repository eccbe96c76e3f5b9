/*
 * Serializable event with no payload beyond its EventType; in polymorphic JSON it is chosen by the
 * serial name AllControllersDisconnected under the "Type" key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The only property, type, is read from and written to the JSON key "Type".
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName(value = "AllControllersDisconnected")
data class AllControllersDisconnectedEvent(
    @SerialName("Type")
    override val type: EventType
) : DataEvent()
