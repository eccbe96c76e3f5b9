/*
 * Base of a sealed, JSON-serializable hierarchy whose concrete subclass is recorded under the
 * "MacroAnnotationType" key.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "MacroAnnotationType")
sealed class BaseMacroAnnotation {
    abstract val macroAnnotationType: MacroAnnotationType
}
