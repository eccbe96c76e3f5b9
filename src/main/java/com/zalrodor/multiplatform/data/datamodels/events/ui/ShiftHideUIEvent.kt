/*
 * Describes a UI event, serialized under the name "UIShiftHide", that carries a type string and an
 * identifier written under the JSON key "ID".
 */
package com.zalrodor.multiplatform.data.datamodels.events.ui

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("UIShiftHide")
@JsonClassDiscriminator("Type")
data class ShiftHideUIEvent(@SerialName("Type") override val type: String, @SerialName("ID") val id: String) :
    BaseEvent()
