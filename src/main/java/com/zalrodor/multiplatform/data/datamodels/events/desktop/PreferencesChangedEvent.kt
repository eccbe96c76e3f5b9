package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * triggers when any configuration has changed from the desktop app
 */
@Serializable
@SerialName("PreferencesChanged")
@JsonClassDiscriminator("Type")
data class PreferencesChangedEvent(
    @SerialName("Type")
    override val type: String
) : BaseEvent()
