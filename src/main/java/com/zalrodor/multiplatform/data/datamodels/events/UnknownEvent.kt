/*
 * Defines a single shared, stateless event object whose type is fixed in code rather than read
 * from data.
 */
package com.zalrodor.multiplatform.data.datamodels.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
object UnknownEvent : BaseEvent() {
    override val type: String
        get() = ""
}
