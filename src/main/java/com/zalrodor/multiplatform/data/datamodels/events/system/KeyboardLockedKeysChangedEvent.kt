/*
 * Models the system event that reports which keyboard keys are currently locked, serialized under
 * "Type" and "LockedKeys".
 */
package com.zalrodor.multiplatform.data.datamodels.events.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "Type")
@SerialName("LockedKeys")
data class KeyboardLockedKeysChangedEvent(
    @SerialName("Type")
    override val type: SystemEventType,
    @SerialName("LockedKeys")
    val lockedKeys: List<UByte>
) : SystemEvent()
