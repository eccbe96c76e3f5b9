/*
 * A serializable macro entry that holds a data-type tag, a mutable duration, a gamepad button and
 * a gamepad index, with each field stored under the JSON key named in its annotation.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON maps to this class when the DataType discriminator key holds MacroTouchSwipe.
 */
@Serializable
@SerialName("MacroTouchSwipe")
@JsonClassDiscriminator("DataType")
data class MacroTouchSwipe(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("Duration")
    override var duration: UInt,
    @SerialName("GamepadButton")
    override val gamepadButton: GamepadButton,
    @SerialName("GamepadIndex")
    val gamepadIndex: Int,
) : BaseDurationMultiGamepadButtonMacro()
