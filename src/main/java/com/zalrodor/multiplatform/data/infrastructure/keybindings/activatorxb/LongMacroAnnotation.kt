/*
 * A macro annotation with no fields of its own, encoded under the serial name "Long", whose kind
 * is MacroAnnotationType.Long.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(value = "Long")
class LongMacroAnnotation(
) : BaseMacroAnnotation() {
    /**
     * Transient keeps the kind out of encoded data; decoding restores it from this default, so the
     * "Long" name alone identifies it.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.Long
}
