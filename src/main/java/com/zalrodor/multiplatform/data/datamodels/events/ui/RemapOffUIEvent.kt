/*
 * Describes a UI event, serialized under the name "UIRemapOff", that reports a controller by its
 * GUID, an optional display name and a type, using PascalCase JSON keys.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * ControllerDisplayName may be null, but ControllerGuid and Type must be non-null strings.
 */
@Serializable
@SerialName("UIRemapOff")
@JsonClassDiscriminator("Type")
data class RemapOffUIEvent (
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String) : BaseControllerEvent()
