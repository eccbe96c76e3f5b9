/*
 * Describes one macro binding for a gamepad stick: which stick and axis, a deflection percentage,
 * a relative flag and a button description, stored as a BaseMacroBinding that
 * kotlinx.serialization reads and writes as JSON with PascalCase keys.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.Axis
import com.zalrodor.multiplatform.data.enums.MacroKeyType
import com.zalrodor.multiplatform.data.enums.Stick
import com.zalrodor.multiplatform.data.infrastructure.GamepadButtonDescription
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When serialized polymorphically, MacroGamepadStick is the type name written under the DataType
 * discriminator key.
 */
@Serializable
@SerialName("MacroGamepadStick")
@JsonClassDiscriminator("DataType")
class MacroGamepadStick(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("MacroKeyType")
    override val macroKeyType: MacroKeyType,
    @SerialName("Stick")
    val stick: Stick,
    @SerialName("Axis")
    val axis: Axis,
    @SerialName("DeflectionPercentage")
    val deflectionPercentage: Int,
    @SerialName("Relative")
    val relative: Boolean,
    @SerialName("GamepadButtonDescription")
    val gamepadButtonDescription: GamepadButtonDescription,
)
: BaseMacroBinding()
