/*
 * Models a desktop event reporting that a controller changed; its fields and JSON keys match the
 * added-controller event, and only the serial name differs.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "Type" is set as the JSON class discriminator key, and "ControllerChanged" is the value that
 * tells this subtype apart.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ControllerChanged")
public data class ControllerChangedEvent(
    @SerialName("Controller")
    public val controller: BaseController,
    @SerialName("Type")
    override val type: String,
) : BaseEvent()
