package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gamepad button with its optional friendly name and whether it accepts a shift modifier
 */
@Serializable
data class GamepadButtonDescription(
    @SerialName(value = "FriendlyName") val friendlyName: String?,
    @SerialName(value = "Button") var button: GamepadButton,
    @SerialName(value = "ShiftModifierAble") val shiftModifierAble: Boolean,
)
