/*
 * A macro annotation with no fields of its own, encoded under the serial name "Break", whose kind
 * is MacroAnnotationType.Break.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(value = "Break")
class MacroBreakAnnotation(
) : BaseMacroAnnotation() {
    /**
     * Not written when encoding; decoding falls back to this default, so the kind follows from the
     * "Break" serial name.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.Break
}
