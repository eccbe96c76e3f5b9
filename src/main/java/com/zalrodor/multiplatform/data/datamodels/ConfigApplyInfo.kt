/*
 * Describes applying a config: the file path, the target slot and, optionally, a remap bundle and
 * controller GUID.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.EnableRemapBundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives the JSON keys capitalized names that differ from the Kotlin property names.
 */
@Serializable
data class ConfigApplyInfo(
    @SerialName("Path")
    val path: String,
    @SerialName("Bundle")
    val bundle: EnableRemapBundle?,
    @SerialName("ControllerGuid")
    val controllerGuid: String?,
    @SerialName("Slot")
    val slot: Slot
)
