/*
 * Models the data event that carries the whole changed BaseController. kotlinx.serialization
 * writes it as the ControllerChanged subtype of DataEvent.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.events.EventType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("ControllerChanged")
@JsonClassDiscriminator("Type")
data class ControllerChangedEvent(
    @SerialName("Controller") val controller: BaseController,
    @SerialName("Type") override val type: EventType
) : DataEvent()
