package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents a pause macro.
 * @see BaseDurationMacro
 */
@Serializable
@SerialName("MacroPause")
@JsonClassDiscriminator("DataType")
data class MacroPause(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("Duration")
        override var duration: UInt
    )
    :BaseDurationMacro()
