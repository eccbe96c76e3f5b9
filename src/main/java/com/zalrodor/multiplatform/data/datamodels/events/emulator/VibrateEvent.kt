/*
 * Holds a vibrate event's four motor values as integers, mapped to PascalCase JSON keys by
 * kotlinx.serialization.
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON marks this class as Vibrate under the Type key.
 */
@Serializable
@SerialName("Vibrate")
@JsonClassDiscriminator("Type")
data class VibrateEvent(
    @SerialName("Type")
    override val type : EmulatorEventType,
    @SerialName("LeftMotor")
    val leftMotor: Int,
    @SerialName("RightMotor")
    val rightMotor: Int,
    @SerialName("LeftTriggerMotor")
    val leftTriggerMotor: Int,
    @SerialName("RightTriggerMotor")
    val rightTriggerMotor: Int
) : EmulatorEvent() {
}
