/*
 * Serializable macro annotation holding one gamepad key, stored under the serial name Key.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Gamepad")
class MacroGamepadAnnotation(@SerialName("Key") val key: KeyScanCodeV2) : BaseMacroAnnotation() {
    /**
     * Kept out of the serialized form, so every decoded instance gets Gamepad from this
     * initializer.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.Gamepad
}
