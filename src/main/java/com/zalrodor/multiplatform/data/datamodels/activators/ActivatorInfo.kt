/*
 * Holds an activator's type, name and description as one serializable value.
 */
package com.zalrodor.multiplatform.data.datamodels.activators

import com.zalrodor.multiplatform.data.enums.ActivatorType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivatorInfo(
    @SerialName("Type")
    val type: ActivatorType,
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val description: String
)
