/*
 * Holds one vibration setup that kotlinx.serialization maps to the capitalized keys in
 * @SerialName; the two computed flags below are derived on each read and are not serialized.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VibrationSettings(
    @SerialName("Intensivity")
    val intensity: Int,
    @SerialName("TurnedOn")
    val turnedOn: Boolean,
    @SerialName("InsteadOfMainLeft")
    val insteadOfMainLeft: Boolean,
    @SerialName("InsteadOfMainRight")
    val insteadOfMainRight: Boolean,
    @SerialName("InsteadOfTriggerLeft")
    val insteadOfTriggerLeft: Boolean,
    @SerialName("InsteadOfTriggerRight")
    val insteadOfTriggerRight: Boolean,
) {
    // Full intensity, turned on, not replacing any other vibration
    constructor() : this(100, true, false, false, false, false)

    /**
     * True only for the exact values the no-argument constructor sets; for example, intensity 80
     * with everything else unchanged makes it false.
     */
    val isDefault: Boolean get() = intensity == 100 && turnedOn && !insteadOfMainLeft && !insteadOfMainRight && !insteadOfTriggerLeft && !insteadOfTriggerRight
    /**
     * True if any one of the four replacement flags is set.
     */
    val isInsteadOfAnother: Boolean get() = insteadOfMainLeft || insteadOfMainRight || insteadOfTriggerLeft || insteadOfTriggerRight
}
