/*
 * Holds one user command as plain data with no behaviour of its own: the class overrides the eight
 * members of BaseExecutableReWASDUserCommand, and kotlinx.serialization reads and writes them
 * under PascalCase JSON keys.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, "TakeScreenshotCommand" is the type value that selects this class, and the
 * discriminator annotation names "MappedKeyType" as the key carrying that value, the same key the
 * mappedKeyType property maps to.
 */
@SerialName("TakeScreenshotCommand")
@Serializable
@JsonClassDiscriminator("MappedKeyType")
data class TakeScreenshotCommand(
    @SerialName("Id") override val id: Int,
    @SerialName("MappedKeyType") override val mappedKeyType: String,
    @SerialName("PCKeyCategory") override val pcKeyCategory: PCKeyCategory,
    @SerialName("Description") override val description: String,
    @SerialName("AltDescription") override val altDescription: String?,
    @SerialName("FriendlyName") override val friendlyName: String,
    @SerialName("ShortFriendlyName") override val shortFriendlyName: String?,
    @SerialName("RewasdUserCommandType") override val rewasdUserCommandType: RewasdUserCommandType

) : BaseExecutableReWASDUserCommand()
