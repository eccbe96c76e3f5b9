/*
 * Macro step with no data that marks an opening parenthesis, tagged ParenthesesOpen in polymorphic
 * serialized output.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ParenthesesOpen")
public class MacroParenthesesOpenAnnotation() : BaseMacroAnnotation() {
    /**
     * Transient, so decoding never reads it and this default always holds.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.ParenthesesOpen

}
