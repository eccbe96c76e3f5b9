/*
 * Wraps an unsigned 64-bit id under key "Id", not the "ID" used by ControllerIdInfo.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveEngineControllerInfo(
    @SerialName("Id")
    val id: ULong
)
