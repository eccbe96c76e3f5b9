/*
 * Annotation pairing a BaseMacroAnnotation with an OutputDevice, exposing both as read-only
 * properties next to the inherited mapping flags.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation

class MacroSequenceAnnotation(
    val macroSequenceAnnotation: BaseMacroAnnotation,
    val outputDevice: OutputDevice,
) : BaseAnnotation()
