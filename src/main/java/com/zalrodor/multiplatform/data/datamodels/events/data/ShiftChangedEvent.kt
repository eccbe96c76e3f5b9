/*
 * Models a controller event that carries an integer shift value, mapped to JSON keys with
 * capitalized names through the SerialName annotations.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The SerialName value "ShiftChanged" identifies this subclass among DataControllerEvent subtypes
 * when JSON is decoded polymorphically.
 */
@Serializable
@SerialName("ShiftChanged")
@JsonClassDiscriminator("Type")
data class ShiftChangedEvent(
    @SerialName("ControllerId")
    override val controllerId: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: EventType,
    @SerialName("Shift")
    val shift: Int
) : DataControllerEvent()
