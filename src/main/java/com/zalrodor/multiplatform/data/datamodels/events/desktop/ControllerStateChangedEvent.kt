/*
 * Serializable event reporting a controller's state change, named "ControllerStateChanged" in
 * polymorphic JSON, adding an online flag to the shared controller fields.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ControllerStateChanged")
@JsonClassDiscriminator("Type")
data class ControllerStateChangedEvent(
    @SerialName("ControllerGuid") override val controllerGuid: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: String,
    @SerialName("IsOnline") val isOnline: Boolean,
) : BaseControllerEvent()
