package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * CMD-команда
 */
@Serializable
@JsonClassDiscriminator("MappedKeyType")
@SerialName("CMDUserCommand")
data class CmdUserCommand(
    /**
     * ID
     */
    @SerialName("Id")
    override val id: Int,
    /**
     * Тип назначенной клавиши
     */
    @SerialName("MappedKeyType")
    override val mappedKeyType: String,
    /**
     * Категория ПК кнопки
     */
    @SerialName("PCKeyCategory")
    override val pcKeyCategory: PCKeyCategory,
    /**
     * Полное описание команды пользователя
     */
    @SerialName("Description")
    override val description: String,
    /**
     * Альтернативное описание команды
     */
    @SerialName("AltDescription")
    override val altDescription: String?,
    /**
     * Дружеское название команды
     */
    @SerialName("FriendlyName")
    override val friendlyName: String,
    /**
     * Дружеское короткое название команды
     */
    @SerialName("ShortFriendlyName")
    override val shortFriendlyName: String?,
    /**
     * Тип пользовательской команды в reWASD
     */
    @SerialName("RewasdUserCommandType")
    override val rewasdUserCommandType: RewasdUserCommandType
) : BaseExecutableReWASDUserCommand()
