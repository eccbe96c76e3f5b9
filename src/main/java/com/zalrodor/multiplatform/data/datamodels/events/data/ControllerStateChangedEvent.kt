package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * fired when a device is either online or offline
 */
@Serializable
@SerialName("ControllerStateChanged")
@JsonClassDiscriminator("Type")
data class ControllerStateChangedEvent(
    @SerialName("ControllerId")
    override val controllerId: String,

    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,

    @SerialName("Type")
    override val type: EventType,

    @SerialName("IsOnline")
    val isOnline: Boolean
) : DataControllerEvent()
