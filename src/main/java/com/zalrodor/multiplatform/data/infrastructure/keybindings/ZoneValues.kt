/*
 * Holds four unsigned 16-bit zone values serialized under capitalized keys; the fields are var, so
 * an instance can be changed in place.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZoneValues(
    @SerialName("Low")
    var low: UShort,
    @SerialName("Med")
    var med: UShort,
    @SerialName("High")
    var high: UShort,
    @SerialName("RightDeadZone")
    var rightDeadZone: UShort
)
