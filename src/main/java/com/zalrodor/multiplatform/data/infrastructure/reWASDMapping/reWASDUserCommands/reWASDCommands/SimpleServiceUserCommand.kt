/*
 * Holds one command record read from or written to JSON with kotlinx.serialization, mapping each
 * Kotlin property to a PascalCase key; it is a concrete subtype of BaseReWASDUserCommand that only
 * supplies the inherited fields.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic serialization this class is identified by the name SimpleServiceUserCommand;
 * altDescription and shortFriendlyName are the only nullable fields, but since no property has a
 * default, every key is required under the default Json settings.
 */
@Serializable
@SerialName("SimpleServiceUserCommand")
@JsonClassDiscriminator("MappedKeyType")
data class SimpleServiceUserCommand(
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
) : BaseReWASDUserCommand()
