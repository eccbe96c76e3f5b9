/*
 * Holds one executable user command as an immutable kotlinx-serializable record: the fields it
 * overrides from BaseExecutableReWASDUserCommand, plus an optional file name and argument string,
 * each bound to a capitalised JSON key.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON this type is tagged "LaunchAppCommand" under the "MappedKeyType" key. No
 * property has a default, so with default Json settings every key, including FileName and
 * Arguments, must be present even when its value is null.
 */
@Serializable
@SerialName("LaunchAppCommand")
@JsonClassDiscriminator("MappedKeyType")
data class LaunchAppCommand(
    @SerialName("Id") override val id: Int,
    @SerialName("MappedKeyType") override val mappedKeyType: String,
    @SerialName("PCKeyCategory") override val pcKeyCategory: PCKeyCategory,
    @SerialName("Description") override val description: String,
    @SerialName("AltDescription") override val altDescription: String?,
    @SerialName("FriendlyName") override val friendlyName: String,
    @SerialName("ShortFriendlyName") override val shortFriendlyName: String?,
    @SerialName("RewasdUserCommandType") override val rewasdUserCommandType: RewasdUserCommandType,
    @SerialName("FileName") val fileName: String?,
    @SerialName("Arguments") val arguments: String?
): BaseExecutableReWASDUserCommand()
