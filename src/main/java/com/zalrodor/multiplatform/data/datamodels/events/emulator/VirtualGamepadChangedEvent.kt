/*
 * Carries a virtual gamepad type as a serializable emulator event, and that value may be null.
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON names this class VirtualGamepad under the Type key.
 */
@Serializable
@SerialName("VirtualGamepad")
@JsonClassDiscriminator("Type")
data class VirtualGamepadChangedEvent(
    @SerialName("Type")
    override val type: EmulatorEventType,
    @SerialName("VirtualGamepadType")
    val virtualGamepadType: VirtualGamepadType?
): EmulatorEvent() {
}
