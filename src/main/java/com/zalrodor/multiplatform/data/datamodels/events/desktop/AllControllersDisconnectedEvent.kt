/*
 * Models an event that carries only its type and nothing else. In polymorphic event data it is
 * matched by the name AllControllersDisconnected, and its type comes from the Type key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AllControllersDisconnected")
data class AllControllersDisconnectedEvent(
    @SerialName("Type")
    override val type: String,
) : BaseEvent()
