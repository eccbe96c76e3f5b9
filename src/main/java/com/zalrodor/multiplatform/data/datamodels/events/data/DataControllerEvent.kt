/*
 * Abstract data event that adds a controller id and an optional display name.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Data event about one controller.
 */
@Serializable
@JsonClassDiscriminator("Type")
abstract class DataControllerEvent : DataEvent() {
    abstract val controllerId: String
    /**
     * Nullable, unlike controllerId.
     */
    abstract val controllerDisplayName: String?
}
