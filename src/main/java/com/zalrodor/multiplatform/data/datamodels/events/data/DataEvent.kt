package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Base of the data events; the subtype is picked by the JSON "Type" key.
 */
@Serializable
@JsonClassDiscriminator("Type")
abstract class DataEvent {
    abstract val type: EventType
}
