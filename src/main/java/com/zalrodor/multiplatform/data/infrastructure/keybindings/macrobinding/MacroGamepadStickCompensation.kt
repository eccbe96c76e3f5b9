/*
 * Defines a macro binding record that holds one gamepad index and four integer stick axis values,
 * serialized with kotlinx.serialization and marked among BaseMacroBinding subtypes by the serial
 * name MacroGamepadStickCompensation.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.MacroKeyType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Each property maps to a PascalCase JSON key through SerialName, and the stick values are plain
 * Ints that this class never range-checks.
 */
@Serializable
@JsonClassDiscriminator("DataType")
@SerialName("MacroGamepadStickCompensation")
data class MacroGamepadStickCompensation(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("MacroKeyType")
    override val macroKeyType: MacroKeyType,
    @SerialName("GamepadIndex")
    val gamepadIndex: Int,
    @SerialName("LeftStickX")
    val leftStickX: Int,
    @SerialName("LeftStickY")
    val leftStickY: Int,
    @SerialName("RightStickX")
    val rightStickX: Int,
    @SerialName("RightStickY")
    val rightStickY: Int
) : BaseMacroBinding()
