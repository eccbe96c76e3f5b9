/*
 * Serializable macro step pairing a gamepad button description with a key scan code, plus its data
 * type string.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.infrastructure.GamepadButtonDescription
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("MacroCrutchHoldUntillRelease")
@JsonClassDiscriminator("DataType")
data class MacroCrutchHoldUntilRelease(
    @SerialName("DataType")
    override val dataType: String,

    @SerialName("GamepadButtonDescription")
    val gamepadButtonDescription: GamepadButtonDescription,

    @SerialName("KeyScanCode")
    val keyScanCode: KeyScanCodeV2
) : BaseMacro()
