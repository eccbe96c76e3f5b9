/*
 * Models a desktop event that carries no data besides its type; kotlinx.serialization names it
 * ExternalDevicesChanged and reads that type from the JSON key Type.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ExternalDevicesChanged")
@JsonClassDiscriminator("Type")
data class ExternalDevicesChangedEvent(
    @SerialName("Type") override val type: String,
) : BaseEvent()
