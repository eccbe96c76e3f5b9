/*
 * Models a controller's battery-level event decoded from JSON with kotlinx.serialization, where
 * the "Type" field picks the subclass and the raw charging-state integer becomes an enum once, at
 * construction.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import com.zalrodor.multiplatform.data.enums.BatteryChargingState
import com.zalrodor.multiplatform.data.enums.BatteryLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "BatteryLevel" is the discriminator value that selects this class during polymorphic decoding.
 */
@Serializable
@SerialName("BatteryLevel")
@JsonClassDiscriminator("Type")
data class BatteryLevelChangedEvent(
    @SerialName("ControllerId")
    override val controllerId: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: EventType,
    @SerialName("BatteryLevel")
    val batteryLevel: BatteryLevel,
    @SerialName("IsBatteryLevelPercentPresent")
    val isBatteryLevelPercentPresent: Boolean,
    @SerialName("ChargingState")
    val chargingStateInt: Int,
    @SerialName("BatteryLevelPercent")
    val batteryLevelPercent: Byte,
) : DataControllerEvent() {
    /**
     * Derived from chargingStateInt when the object is built. It is a body property, so data-class
     * equals and copy ignore it.
     */
    val chargingState: BatteryChargingState = BatteryChargingState.fromInt(chargingStateInt)
}
