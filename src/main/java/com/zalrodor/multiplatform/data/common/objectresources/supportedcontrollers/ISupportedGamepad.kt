/*
 * Extends the shared controller info with a button map keyed by GamepadButton, one entry per key.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.enums.GamepadButton

interface ISupportedGamepad : ISupportedControllerInfo {
    val buttons: Map<GamepadButton, SupportedGamepadButton>
}
