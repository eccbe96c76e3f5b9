package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.BatteryChargingState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for battery related data.
 *
 */
@Serializable
data class EngineBatteryInfo(
    @SerialName("BatteryLevel") val batteryLevel: Byte,
    @SerialName("ChargingState") val chargingState: BatteryChargingState,
)
