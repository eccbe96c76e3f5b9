/*
 * Serializable payload holding a nullable "Guid" string and a list of Slot values under the JSON
 * key "Slots", bound to the property slot.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearSlotInfo(
    @SerialName("Guid")
    val guid: String?,
    @SerialName("Slots")
    val slot: List<Slot>
)
