/*
 * Describes a data-controller event reporting that a slot changed, with each property mapped to a
 * PascalCase JSON key; "SlotChanged" is this subclass's tag under the "Type" discriminator.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * GameName and ConfigName are nullable but have no defaults, so the JSON must still carry those
 * keys unless the decoder is configured to accept missing ones.
 */
@Serializable
@SerialName("SlotChanged")
@JsonClassDiscriminator("Type")
data class SlotChangedEvent(
    @SerialName("ControllerId") override val controllerId: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: EventType,

    @SerialName("GameName") val gameName: String?,
    @SerialName("ConfigName") val configName: String?,
    @SerialName("Slot") val slot: Slot
) : DataControllerEvent()
