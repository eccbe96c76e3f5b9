/*
 * Models the data event for a removed controller. It carries only the id and an optional display
 * name rather than a controller object. It serializes as the ControllerRemoved subtype of
 * DataControllerEvent.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ControllerRemoved")
@JsonClassDiscriminator("Type")
data class ControllerRemovedEvent(
    @SerialName("ControllerId") override val controllerId: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: EventType,
    @SerialName("ContainerIdString") val containerId: String?
) : DataControllerEvent()
