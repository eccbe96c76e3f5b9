/*
 * Holds a controller event that reports a new integer shift; polymorphic JSON tagged
 * "ShiftChanged" under the "Type" key decodes here, with the controller's identity in the
 * BaseControllerEvent overrides.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * ControllerGuid is a required string, ControllerDisplayName may be null, and Shift must be an
 * integer.
 */
@Suppress("EnumEntryName")
@JsonClassDiscriminator("Type")
@Serializable
@SerialName("ShiftChanged")
data class ShiftChangedEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("Shift")
    val shift: Int
) : BaseControllerEvent()
