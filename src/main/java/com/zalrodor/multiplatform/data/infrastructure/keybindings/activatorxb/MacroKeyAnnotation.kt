/*
 * Macro step holding one key scan code, stored under the field name Key and tagged Key in
 * polymorphic serialized output.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Key")
public class MacroKeyAnnotation(
    @SerialName("Key")
    public val key: KeyScanCodeV2,
) : BaseMacroAnnotation() {
    /**
     * Left out of serialization, so decoding takes the type from this default.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.Key
}
