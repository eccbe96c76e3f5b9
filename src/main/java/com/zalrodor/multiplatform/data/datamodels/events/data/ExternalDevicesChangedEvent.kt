/*
 * Models an external-devices-changed notification as a serializable DataEvent that carries only
 * its EventType, registered under the "ExternalDevicesChanged" name for polymorphic JSON.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ExternalDevicesChanged")
@JsonClassDiscriminator("Type")
data class ExternalDevicesChangedEvent(
    @SerialName("Type")
    override val type: EventType,
) : DataEvent()
