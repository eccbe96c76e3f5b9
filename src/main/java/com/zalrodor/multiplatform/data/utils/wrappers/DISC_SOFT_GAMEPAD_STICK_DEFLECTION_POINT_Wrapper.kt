/*
 * Serializable pair of unsigned 16-bit values stored under the JSON keys TravelDistance and
 * NewValue, and also readable as x and y.
 */
package com.zalrodor.multiplatform.data.utils.wrappers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DISC_SOFT_GAMEPAD_STICK_DEFLECTION_POINT_Wrapper(
    @SerialName("TravelDistance")
    var travelDistance: UShort = 0u,
    @SerialName("NewValue")
    var newValue: UShort = 0u
) {
    val x: UShort
        get() = travelDistance

    val y: UShort
        get() = newValue

    /**
     * Renders the pair in brackets, so travelDistance 10 and newValue 200 print as [10, 200].
     */
    override fun toString(): String {
        return "[$travelDistance, $newValue]"
    }
}
