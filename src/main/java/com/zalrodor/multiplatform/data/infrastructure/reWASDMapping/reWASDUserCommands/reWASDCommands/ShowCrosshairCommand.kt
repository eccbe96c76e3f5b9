/*
 * Holds the show-crosshair user command as a serializable data record, binding each JSON key such
 * as "Id" or "FriendlyName" to a property that overrides one from BaseExecutableReWASDUserCommand.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON this class is tagged "ShowCrosshairCommand", with the discriminator key
 * named "MappedKeyType". No property has a default, so under default Json settings every key must
 * be present when decoding, though AltDescription and ShortFriendlyName may hold null.
 */
@Serializable
@SerialName("ShowCrosshairCommand")
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("MappedKeyType")
data class ShowCrosshairCommand(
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
