/*
 * Serializable pair of a SubConfigType and an index, stored under the keys SubConfigType and Index
 * and nested inside SubConfig.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig

import com.zalrodor.multiplatform.data.enums.SubConfigType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubConfigTypeInfo(
    @SerialName("SubConfigType")
    val subConfigType: SubConfigType,
    @SerialName("Index")
    val index: Int
)
