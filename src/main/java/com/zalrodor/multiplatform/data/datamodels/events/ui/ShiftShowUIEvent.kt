/*
 * Models a controller UI event carrying shift information plus toggle and always-show flags,
 * mapped to JSON by kotlinx.serialization.
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.datamodels.events.ShiftInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Each JSON key comes from its SerialName, so renaming a Kotlin property keeps the wire format
 * unchanged; UIShiftShow is this class's serial name.
 */
@Serializable
@SerialName("UIShiftShow")
@JsonClassDiscriminator("Type")
data class ShiftShowUIEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("ShiftInfo")
    val shiftInfo: ShiftInfo,
    @SerialName("Toggle")
    val toggle: Boolean,
    @SerialName("AlwaysShow")
    val alwaysShow: Boolean
) : BaseControllerEvent()
