/*
 * Holds one command entry as an immutable data record whose properties override those of
 * BaseExecutableReWASDUserCommand and carry no added logic. kotlinx.serialization reads and writes
 * each property under the capitalized JSON key given by its @SerialName, so JSON input must use
 * those exact keys.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When serialized polymorphically, "SendComputerToSleepCommand" is the type name that identifies
 * this subclass.
 */
@Serializable
@SerialName("SendComputerToSleepCommand")
@JsonClassDiscriminator("MappedKeyType")
data class SendComputerToSleepCommand(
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
