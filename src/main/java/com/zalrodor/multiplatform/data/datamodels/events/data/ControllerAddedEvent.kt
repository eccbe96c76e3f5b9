/*
 * Wraps a BaseController in a serializable DataEvent whose JSON puts the controller, encoded by
 * its own serializer, under "Controller".
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "ControllerAdded" is the serial name that identifies this class during polymorphic DataEvent
 * encoding.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ControllerAdded")
data class ControllerAddedEvent(

    @SerialName("Controller")
    val controller: BaseController,

    @SerialName("Type")
    override val type: EventType

) : DataEvent()
