/*
 * Serializable event reporting that a controller was removed, identified as "ControllerRemoved" in
 * polymorphic JSON and carrying the fields that BaseControllerEvent declares.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ControllerRemoved")
@JsonClassDiscriminator("Type")
data class ControllerRemovedEvent (
    @SerialName("ControllerGuid") override val controllerGuid: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: String
) : BaseControllerEvent()
