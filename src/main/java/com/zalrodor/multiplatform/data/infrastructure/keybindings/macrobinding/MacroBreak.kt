/*
 * Serializable macro step that holds only its data type string.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Written with the discriminator value MacroBreak under the DataType key.
 */
@Serializable
@SerialName("MacroBreak")
@JsonClassDiscriminator("DataType")
data class MacroBreak(
    @SerialName("DataType")
    override val dataType: String
) : BaseMacro()
