/*
 * Serializable record of a configuration applied to one controller slot, carrying the controller
 * id, optional display, game and config names, and the Slot, each stored under its own PascalCase
 * JSON key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name UIConfigApplied identifies this subtype when events are written or read
 * polymorphically.
 */
@Serializable
@SerialName("UIConfigApplied")
@JsonClassDiscriminator("Type")
data class ConfigAppliedUIEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("GameName")
    val gameName: String?,
    @SerialName("ConfigName")
    val configName: String?,
    @SerialName("Slot")
    val slot: Slot
) : BaseControllerEvent()
