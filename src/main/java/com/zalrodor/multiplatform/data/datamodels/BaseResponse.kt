/*
 * Serializable model that reads and writes the boolean property under the JSON key "Result".
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
    @SerialName("Result")
    val result : Boolean
)
