/*
 * Models a controller event, built on BaseControllerEvent, that adds an Id and a Slot for reading
 * and writing with kotlinx.serialization.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, this class is picked when the Type key holds ConfigApplied, and each field
 * maps to its PascalCase key.
 */
@Serializable
@SerialName("ConfigApplied")
@JsonClassDiscriminator("Type")
data class ConfigAppliedEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("Id")
    val id: String,
    @SerialName("Slot")
    val slot: Slot
) : BaseControllerEvent()
