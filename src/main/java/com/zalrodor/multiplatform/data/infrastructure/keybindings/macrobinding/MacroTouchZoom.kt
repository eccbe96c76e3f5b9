/*
 * Holds one macro entry that JSON maps by its capitalized keys, where a "DataType" value of
 * "MacroTouchZoom" selects this class when decoded through its base type.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Duration is the only mutable field, so it can change after decoding; gamepadIndex is the only
 * field not overriding the base.
 */
@Serializable
@SerialName("MacroTouchZoom")
@JsonClassDiscriminator("DataType")
data class MacroTouchZoom(
    @SerialName("DataType")
    override val dataType: String,

    @SerialName("Duration")
    override var duration: UInt,

    @SerialName("GamepadButton")
    override val gamepadButton: GamepadButton,

    @SerialName("GamepadIndex")
    val gamepadIndex: Int,
) : BaseDurationMultiGamepadButtonMacro()
