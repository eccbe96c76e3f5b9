/*
 * Carries a controller's slot change, with optional game and config names, as a JSON-serializable
 * subtype of BaseControllerEvent, whose controller and type properties it overrides.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON the "Type" key selects this class by the value "SlotChanged", and every
 * property maps to a PascalCase key.
 */
@Serializable
@SerialName("SlotChanged")
@JsonClassDiscriminator("Type")
data class SlotChangedEvent(
    @SerialName("ControllerGuid") override val controllerGuid: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: String,
    @SerialName("GameName") val gameName: String?,
    @SerialName("ConfigName") val configName: String?,
    @SerialName("Slot") val slot: Slot
) : BaseControllerEvent()
