/*
 * Holds one battery snapshot that kotlinx serialization reads and writes. It pairs a numeric
 * percentage with an enum level and a charging state, under PascalCase serial names.
 */
package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.BatteryChargingState
import com.zalrodor.multiplatform.data.enums.BatteryLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * levelInPercents is a Byte, so it can hold only -128 to 127.
 */
@Serializable
data class BatteryInfo(
    @SerialName("IsLevelInPercents")
    val isLevelInPercents: Boolean,
    @SerialName("LevelInPercents")
    val levelInPercents: Byte,
    @SerialName("Level")
    val level: BatteryLevel,
    @SerialName("ChargingState")
    val chargingState: BatteryChargingState
)
