/*
 * Holds one reWASD user command as a serializable data class; each field overrides a
 * BaseServiceHiddenCommand property and maps to a PascalCase JSON key.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The class-level SerialName is the type name kotlinx.serialization uses for this subtype in
 * polymorphic JSON; AltDescription and ShortFriendlyName are the only fields that may be null.
 */
@Serializable
@SerialName("ServiceHiddenCommand")
@JsonClassDiscriminator("MappedKeyType")
data class ServiceHiddenCommand(
    @SerialName("Id") override val id: Int,
    @SerialName("MappedKeyType") override val mappedKeyType: String,
    @SerialName("PCKeyCategory") override val pcKeyCategory: PCKeyCategory,
    @SerialName("Description") override val description: String,
    @SerialName("AltDescription") override val altDescription: String?,
    @SerialName("FriendlyName") override val friendlyName: String,
    @SerialName("ShortFriendlyName") override val shortFriendlyName: String?,
    @SerialName("RewasdUserCommandType") override val rewasdUserCommandType: RewasdUserCommandType
) : BaseServiceHiddenCommand()
