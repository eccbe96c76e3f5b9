/*
 * Base for serializable events; polymorphic JSON selects the subclass by its "Type" field.
 */
package com.zalrodor.multiplatform.data.datamodels.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
abstract class BaseEvent {
    abstract val type: String

    /**
     * Case-sensitive prefix check on type, recomputed on every read.
     */
    val isUIEvent: Boolean
        get() = type.startsWith("UI")
}
