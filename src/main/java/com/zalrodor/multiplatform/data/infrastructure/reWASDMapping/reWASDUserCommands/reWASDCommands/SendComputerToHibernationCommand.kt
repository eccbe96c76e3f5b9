/*
 * Holds one user command entry that kotlinx.serialization reads from and writes to JSON, with each
 * property mapped to the capitalized key in its @SerialName, and that extends
 * BaseExecutableReWASDUserCommand.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name below is the type name kotlinx.serialization gives this class, so changing it
 * changes the JSON this class reads and writes.
 */
@Serializable
@SerialName("SendComputerToHibernationCommand")
@JsonClassDiscriminator(discriminator = "MappedKeyType")
data class SendComputerToHibernationCommand (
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
): BaseExecutableReWASDUserCommand()
