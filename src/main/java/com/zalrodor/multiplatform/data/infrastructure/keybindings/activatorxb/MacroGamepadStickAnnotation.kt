/*
 * Serializable macro annotation that pairs a stick key with a deflection percentage, written as
 * Key and DeflectionPercentage.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("GamepadStick")
class MacroGamepadStickAnnotation(
    @SerialName("Key")
    val key: KeyScanCodeV2,
    @SerialName("DeflectionPercentage")
    val deflectionPercentage: Int,
) : BaseMacroAnnotation() {
    /**
     * Neither encoded nor read, so decoding always sets GamepadStick here and the type follows
     * from the class chosen.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.GamepadStick
}
