/*
 * Models a desktop event reporting that a controller was added, as a BaseEvent subtype whose JSON
 * holds the controller object under the "Controller" key.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name "ControllerAdded" marks this subtype when a BaseEvent is encoded or decoded
 * polymorphically with kotlinx.serialization.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ControllerAdded")
public data class ControllerAddedEvent(
    @SerialName("Controller")
    public val controller: BaseController,
    @SerialName("Type")
    override val type: String,
) : BaseEvent()
