/*
 * Serializable Plus macro annotation whose serial name "Plus" tags it in polymorphic data.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SerialName("Plus")
@Serializable
class MacroPlusAnnotation: BaseMacroAnnotation() {
    /**
     * Not serialized, because the class alone fixes this type.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.Plus
}
