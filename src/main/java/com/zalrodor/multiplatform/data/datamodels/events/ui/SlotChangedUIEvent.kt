/*
 * Carries a UI event reporting that a controller's slot changed, as a data class that
 * kotlinx.serialization maps to JSON with PascalCase keys; the display, game and config names may
 * be null.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * UISlotChanged is this class's serial name, the value that identifies it among polymorphic
 * BaseControllerEvent subtypes.
 */
@Serializable
@SerialName("UISlotChanged")
@JsonClassDiscriminator(discriminator = "Type")
data class SlotChangedUIEvent(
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
