/*
 * Carries the details needed to add an engine controller as one serializable record.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.EngineControllerProtocolType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs all four keys, spelled as their SerialName values.
 */
@Serializable
data class AddEngineControllerInfo (
    @SerialName("Id")
    val id:ULong,
    @SerialName("EngineControllerTypes")
    val engineControllerTypes:List<EngineControllerProtocolType>,
    @SerialName("Name")
    val name: String,
    @SerialName("BatteryInfo")
    val batteryInfo:EngineBatteryInfo
)
