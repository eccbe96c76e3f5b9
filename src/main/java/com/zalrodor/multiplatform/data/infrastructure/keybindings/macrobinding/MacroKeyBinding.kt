package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.MacroKeyType
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents a key-based binding macro.
 * @see BaseMacroBinding
 */
@Serializable
@SerialName("MacroKeyBinding")
@JsonClassDiscriminator("DataType")
data class MacroKeyBinding(
    @SerialName("DataType")
    override val dataType:String,
    val KeyScanCode: KeyScanCodeV2,
    @SerialName("MacroKeyType")
    override val macroKeyType: MacroKeyType
) : BaseMacroBinding()
