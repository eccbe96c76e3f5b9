/*
 * Defines a serializable event giving a controller's new remap state, each property under a
 * capitalized key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four keys; only the display name may be null.
 */
@Serializable
@SerialName("RemapStateChanged")
data class RemapStateChangedEvent(
    @SerialName("ControllerId")
    override val controllerId: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: EventType,
    @SerialName("RemapState")
    val remapState: RemapState
) : DataControllerEvent()
