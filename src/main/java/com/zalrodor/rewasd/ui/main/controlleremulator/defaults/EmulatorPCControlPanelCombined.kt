/*
 * Supplies the default combined mouse-and-keyboard layout: one combined control with default
 * settings at x and y 0.5. Its size comes from the gamepad touchpad's 500 by 250 dp minimum, and
 * it has no icons.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControlSettings

object EmulatorPCControlPanelCombined : IEmulatorController {

    const val DEFAULT_SWAP_MOUSE_AND_KEYBOARD = false

    /**
     * The list is rebuilt on each read, so each caller gets its own settings object.
     */
    override val controls: List<MouseKeyboardCombinedControl>
        get() = listOf(
            MouseKeyboardCombinedControl(
                MouseKeyboardCombinedControlSettings(),
                x = 0.5f,
                y = 0.5f,
                0,
                width = EmulatorGamepadTouchpad.MIN_WIDTH_DP,
                height = EmulatorGamepadTouchpad.MIN_HEIGHT_DP,
            )
        )

    override val icons: Map<Any, Int> = emptyMap()

}
