/*
 * Carries a controller event, serialized under the name "ConfigApplied", that records which game
 * and config were applied to which controller slot.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON keys are the capitalized SerialName values; gameName, configName and controllerDisplayName
 * may be null, while controllerId, type and slot must be present.
 */
@Serializable
@SerialName("ConfigApplied")
@JsonClassDiscriminator("Type")
data class ConfigAppliedEvent(
    @SerialName("ControllerId") override val controllerId: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: EventType,
    @SerialName("GameName") val gameName: String?,
    @SerialName("ConfigName") val configName: String?,
    @SerialName("Slot") val slot: Slot,

    ): DataControllerEvent()
