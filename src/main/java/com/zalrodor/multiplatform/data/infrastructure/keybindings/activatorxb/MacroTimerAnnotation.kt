/*
 * Serializable macro annotation whose serial name is "Timer" and whose annotation type is always
 * MacroAnnotationType.Timer.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Timer")
class MacroTimerAnnotation: BaseMacroAnnotation() {
    /**
     * Being transient, the type is fixed by the class and is never read from or written to
     * serialized data.
     */
    @Transient
    override val macroAnnotationType = MacroAnnotationType.Timer
}
