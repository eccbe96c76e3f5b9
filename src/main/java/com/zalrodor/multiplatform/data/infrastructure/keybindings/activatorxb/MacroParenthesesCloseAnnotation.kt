/*
 * Macro step with no data that marks a closing parenthesis, tagged ParenthesesClose in polymorphic
 * serialized output.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ParenthesesClose")
public class MacroParenthesesCloseAnnotation() : BaseMacroAnnotation() {
    /**
     * Excluded from the serialized form, so this default is the only source of the type.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.ParenthesesClose
}
