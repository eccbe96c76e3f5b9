/*
 * Serializable RGBA color with a monochrome flag, stored under the keys R, G, B, A and
 * IsMonochrome.
 */
package com.zalrodor.multiplatform.data.common.colorstuff

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class zColor(
    @SerialName("R")
    val r: Int,
    @SerialName("G")
    val g: Int,
    @SerialName("B")
    val b: Int,
    @SerialName("A")
    val a: Int,
    @SerialName("IsMonochrome")
    val isMonochrome: Boolean
) {
    /**
     * Alpha is ignored when testing for black.
     */
    fun isBlack(): Boolean = r == 0 && g == 0 && b == 0
}
