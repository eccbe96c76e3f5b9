/*
 * Closed hierarchy of system events; polymorphic JSON names each subclass under key "Type".
 */
package com.zalrodor.multiplatform.data.datamodels.events.system

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
sealed class SystemEvent {
    abstract val type: SystemEventType
}
