/*
 * Holds a heartbeat emulator event, a subtype of EmulatorEvent; in polymorphic JSON it is chosen
 * when the "Type" key reads "Heartbeat".
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
@SerialName("Heartbeat")
data class EmulatorHeartbeatEvent(
    @SerialName("Type")
    override val type: EmulatorEventType
) : EmulatorEvent()
