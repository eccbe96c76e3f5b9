/*
 * Holds a change notice that carries only its type string; polymorphic JSON whose "Type" value is
 * "ShiftChanged"'s sibling name "ServiceProfilesChanged" decodes into this BaseEvent subclass.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("EnumEntryName")
@JsonClassDiscriminator("Type")
@Serializable
@SerialName("ServiceProfilesChanged")
data class ServiceProfilesChangedEvent (

    @SerialName("Type")
    override val type: String
) : BaseEvent()
