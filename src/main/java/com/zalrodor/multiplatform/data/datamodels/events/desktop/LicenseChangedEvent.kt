/*
 * License-change signal with no payload: it carries only the Type string, which overrides
 * BaseEvent's type. Polymorphic JSON decoding picks it when Type holds LicenseChanged.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
@SerialName("LicenseChanged")
data class LicenseChangedEvent(
    @SerialName("Type") override val type: String,
): BaseEvent()
