/*
 * Serializable event marking that the engine changed profile relations, carrying nothing beyond
 * BaseEvent's type string.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON writes ProfileRelationsChangedByEngine under the Type key.
 */
@Serializable
@SerialName("ProfileRelationsChangedByEngine")
@JsonClassDiscriminator("Type")
data class ProfileRelationsChangedByEngineEvent(
    @SerialName("Type")
    override val type: String,

    ) : BaseEvent()
