/*
 * Serializable payload that pairs a guid string with a Slot value.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys on the wire are "Guid" and "Slot".
 */
@Serializable
data class SelectSlotInfo(
    @SerialName("Guid")
    val guid: String,
    @SerialName("Slot")
    val slot: Slot
)
