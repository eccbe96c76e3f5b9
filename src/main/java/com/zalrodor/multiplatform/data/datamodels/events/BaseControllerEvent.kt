/*
 * Abstract base for events tied to a controller, adding the controller's identifiers to BaseEvent.
 */
package com.zalrodor.multiplatform.data.datamodels.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
abstract class BaseControllerEvent : BaseEvent() {

    /**
     * The display name may be null, but the GUID must be present.
     */
    abstract val controllerDisplayName: String?
    abstract val controllerGuid: String
}
