/*
 * Carries a game's named configuration and its controller types for kotlinx serialization.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.ControllerTypeEnum
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are capitalized; each list element uses ControllerTypeEnumSerializer instead of the default
 * enum encoding.
 */
@Serializable
data class ConfigParams(
    @SerialName("ControllerTypes")
    val controllerTypes: List<@Serializable(with = ControllerTypeEnumSerializer::class) ControllerTypeEnum>,
    @SerialName("GameName")
    val gameName: String,
    @SerialName("ConfigName")
    val configName: String
)
