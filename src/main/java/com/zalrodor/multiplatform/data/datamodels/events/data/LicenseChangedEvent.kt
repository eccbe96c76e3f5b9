package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serializable license-changed event data.
 */
@Serializable
@SerialName("LicenseChanged")
@JsonClassDiscriminator("Type")
public data class LicenseChangedEvent(
    @SerialName("Type")
    override val type: EventType
) : DataEvent()
