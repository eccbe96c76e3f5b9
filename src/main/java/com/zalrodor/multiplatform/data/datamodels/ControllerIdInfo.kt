/*
 * Wraps one string controller identifier, serialized under the key "ID".
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ControllerIdInfo(
    @SerialName("ID")
    val id: String
)
