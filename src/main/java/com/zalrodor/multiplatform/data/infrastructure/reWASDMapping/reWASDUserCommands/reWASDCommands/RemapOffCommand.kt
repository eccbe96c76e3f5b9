/*
 * Holds one reWASD user command entry that turns remapping off, as a serializable data record
 * whose properties map to PascalCase JSON keys. Every property overrides a member declared by
 * BaseExecutableReWASDUserCommand, and the class adds no behavior of its own.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When serialized polymorphically, "RemapOffCommand" is the type name written or matched for this
 * subclass. Only AltDescription and ShortFriendlyName may be null; every other key must be present
 * when decoding.
 */
@SerialName("RemapOffCommand")
@Serializable
@JsonClassDiscriminator("MappedKeyType")
data class RemapOffCommand(
    @SerialName("Id")
    override val id: Int,
    @SerialName("MappedKeyType")
    override val mappedKeyType: String,
    @SerialName("PCKeyCategory")
    override val pcKeyCategory: PCKeyCategory,
    @SerialName("Description")
    override val description: String,
    @SerialName("AltDescription")
    override val altDescription: String?,
    @SerialName("FriendlyName")
    override val friendlyName: String,
    @SerialName("ShortFriendlyName")
    override val shortFriendlyName: String?,
    @SerialName("RewasdUserCommandType")
    override val rewasdUserCommandType: RewasdUserCommandType
) : BaseExecutableReWASDUserCommand()
