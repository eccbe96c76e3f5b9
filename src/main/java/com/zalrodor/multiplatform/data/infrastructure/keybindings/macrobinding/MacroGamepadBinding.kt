/*
 * Holds one gamepad step of a macro as a serializable record: which gamepad it targets, the button
 * description, and a deflection percentage, all written under PascalCase JSON keys.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.MacroKeyType
import com.zalrodor.multiplatform.data.infrastructure.GamepadButtonDescription
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When this class is serialized polymorphically as a BaseMacroBinding, "MacroGamepadBinding" is
 * its discriminator value, and the JsonClassDiscriminator annotation names "DataType" as the key
 * that holds that value.
 */
@SerialName("MacroGamepadBinding")
@Serializable
@JsonClassDiscriminator("DataType")
data class MacroGamepadBinding (
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("MacroKeyType")
    override val macroKeyType: MacroKeyType,
    @SerialName("GamepadIndex")
    val gamepadIndex: Int,
    @SerialName("DeflectionPercentage")
    val deflectionPercentage: Int,
    @SerialName("GamepadButtonDescription")
    val gamepadButtonDescription: GamepadButtonDescription,
) : BaseMacroBinding()
