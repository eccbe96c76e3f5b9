/*
 * Annotation naming a single gamepad button, alongside the shared mapping flags.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.enums.GamepadButton

class GamepadMappingAnnotation(val gamepadButton: GamepadButton) : BaseAnnotation()
