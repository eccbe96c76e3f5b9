/*
 * Adds a required gamepad button to macros that carry a duration.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.GamepadButton

abstract class BaseDurationGamepadButtonMacro : BaseDurationMacro() {
    abstract val gamepadButton: GamepadButton
}
