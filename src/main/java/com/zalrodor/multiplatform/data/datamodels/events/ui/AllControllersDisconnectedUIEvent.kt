package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emitted when all connected controllers have disconnected.
 */
@Serializable
@SerialName("UIAllControllersDisconnected")
data class AllControllersDisconnectedUIEvent(@SerialName("Type") override val type: String) : BaseEvent()
