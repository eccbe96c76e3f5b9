/*
 * Pairs a key scan code with a gamepad button as one serializable binding target, with value
 * equality over both fields so instances behave correctly as map keys or set members.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AssociatedControllerButton(
    @SerialName("KeyScanCode")
    val keyScanCode: KeyScanCodeV2,
    @SerialName("GamepadButton")
    val gamepadButton: GamepadButton
) {
    /**
     * Both flags are computed once on first read and can both be true at the same time.
     */
    val isGamepad by lazy { gamepadButton != GamepadButton.BTN_NOT_SELECTED }
    val isPeripheral by lazy { keyScanCode != KeyScanCodeV2.none }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AssociatedControllerButton) return false

        // Equality compares only the two constructor fields, since the lazy flags derive from
        // them.
        if (keyScanCode != other.keyScanCode) return false
        if (gamepadButton != other.gamepadButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        var result = keyScanCode.hashCode()
        result = 31 * result + gamepadButton.hashCode()
        return result
    }
}
