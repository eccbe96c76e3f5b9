package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * triggers when a remap state has changed for a controller
 */
@Serializable
@SerialName("RemapStateChanged")
@JsonClassDiscriminator("Type")
data class RemapStateChangedEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("RemapState")
    val remapState: RemapState
) : BaseControllerEvent()
