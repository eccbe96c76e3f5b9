/*
 * Serializable record announcing that a controller was added, embedding the whole BaseController
 * under the Controller key beside the Type field.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * BaseController must itself be serializable for this class to compile.
 */
@Serializable
@SerialName("UIControllerAdded")
@JsonClassDiscriminator("Type")
data class ControllerAddedUIEvent(
    @SerialName("Controller")
    val controller: BaseController,
    @SerialName("Type")
    override val type: String
) : BaseEvent()
