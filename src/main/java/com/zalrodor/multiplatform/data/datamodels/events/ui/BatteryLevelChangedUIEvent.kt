/*
 * Carries a controller's battery reading as a serializable UI event, adding a BatteryInfo value to
 * the controller identity fields required by the base event.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.infrastructure.BatteryInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON tags this class as UIBatteryLevel, keys are capitalized, and
 * ControllerDisplayName may be null.
 */
@Serializable
@SerialName("UIBatteryLevel")
@JsonClassDiscriminator("Type")
data class BatteryLevelChangedUIEvent(
    @SerialName("ControllerGuid") override val controllerGuid: String,
    @SerialName("ControllerDisplayName") override val controllerDisplayName: String?,
    @SerialName("Type") override val type: String,
    @SerialName("BatteryInfo") val batteryInfo: BatteryInfo
) : BaseControllerEvent()
