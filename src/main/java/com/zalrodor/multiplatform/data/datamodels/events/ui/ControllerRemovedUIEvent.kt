/*
 * Serializable payload for a UI event reporting a removed controller: its GUID, an optional
 * display name and a type string, each under a capitalized JSON key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, the Type key identifies this class as UIControllerRemoved.
 */
@Serializable
@SerialName("UIControllerRemoved")
@JsonClassDiscriminator("Type")
data class ControllerRemovedUIEvent(

    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,

    @SerialName("Type")
    override val type: String,
) : BaseControllerEvent()
