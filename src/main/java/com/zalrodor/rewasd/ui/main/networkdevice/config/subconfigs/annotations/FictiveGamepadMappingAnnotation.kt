/*
 * Annotation pairing a gamepad button with an OutputDevice, on top of the mapping flags every
 * annotation inherits.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.helpers.OutputDevice

class FictiveGamepadMappingAnnotation(val gamepadButton: GamepadButton, val outputDevice: OutputDevice) : BaseAnnotation()
