/*
 * Defines a serializable event holding only its type, with no controller fields.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "Type" key is required when decoding, as it has no default.
 */
@Serializable
@SerialName("ServiceProfilesChanged")
data class ServiceProfilesChangedEvent(
    @SerialName("Type")
    override val type: EventType
) : DataEvent()
