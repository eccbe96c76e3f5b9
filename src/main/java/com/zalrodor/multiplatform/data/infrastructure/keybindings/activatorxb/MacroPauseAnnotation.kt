/*
 * Macro step with no data that marks a pause, tagged Pause in polymorphic serialized output; it
 * stores no duration.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Pause")
public class MacroPauseAnnotation() : BaseMacroAnnotation() {
    /**
     * Left out of serialization and set from this default.
     */
    @Transient
    override val macroAnnotationType: MacroAnnotationType = MacroAnnotationType.Pause
}
