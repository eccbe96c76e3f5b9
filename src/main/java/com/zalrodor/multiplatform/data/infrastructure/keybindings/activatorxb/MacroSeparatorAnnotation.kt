/*
 * Serializable Separator macro annotation whose serial name "Separator" tags it in polymorphic
 * data.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SerialName("Separator")
@Serializable
class MacroSeparatorAnnotation: BaseMacroAnnotation() {
    /**
     * Not serialized; it is restored from the class rather than read from input.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.Separator
}
