/*
 * Wraps a serializable list of Slot values stored under the "Slots" key.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LicenseSlotsInfo (
    @SerialName("Slots")
    val slots: List<Slot>)
