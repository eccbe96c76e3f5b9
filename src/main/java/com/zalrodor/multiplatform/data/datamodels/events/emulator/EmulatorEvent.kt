/*
 * Closed hierarchy of emulator events; polymorphic JSON names each subclass under key "Type".
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
sealed class EmulatorEvent {
    abstract val type: EmulatorEventType
}
