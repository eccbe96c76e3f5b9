/*
 * Carries a data event reporting that a config was renamed, with the rename details held in one
 * RenameConfigParams value.
 */
package com.zalrodor.multiplatform.data.datamodels.events.data

import com.zalrodor.multiplatform.data.datamodels.RenameConfigParams
import com.zalrodor.multiplatform.data.datamodels.events.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When DataEvent JSON is decoded polymorphically, kotlinx.serialization picks this subclass by the
 * serial name ConfigRenamed.
 */
@Serializable
@JsonClassDiscriminator("Type")
@SerialName("ConfigRenamed")
data class ConfigRenamedEvent(
    @SerialName("Parameters") val parameters: RenameConfigParams,
    @SerialName("Type") override val type: EventType
) : DataEvent()
