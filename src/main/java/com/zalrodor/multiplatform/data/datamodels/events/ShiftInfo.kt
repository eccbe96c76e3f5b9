/*
 * Serializable pair of a shift number and an optional name, keyed as Shift and Name.
 */
package com.zalrodor.multiplatform.data.datamodels.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftInfo(
    @SerialName("Shift")
    val shift: Int,
    @SerialName("Name")
    val name: String?,
)
