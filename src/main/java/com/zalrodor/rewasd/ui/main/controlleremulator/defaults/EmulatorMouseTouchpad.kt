/*
 * Supplies the default mouse touchpad layout: one mouse touchpad control at x and y 0.5, with
 * default touchpad and wheel settings. It is sized by the gamepad touchpad's 500 by 250 dp
 * minimum.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings

object EmulatorMouseTouchpad : IEmulatorController {

    /**
     * The list is rebuilt on each read, so each caller gets its own settings objects.
     */
    override val controls: List<MouseTouchpadControl>
        get() = listOf(
            MouseTouchpadControl(
                MouseTouchpadSettings(),
                MouseWheelSettings(),
                x = 0.5f,
                y = 0.5f,
                0,
                width = EmulatorGamepadTouchpad.MIN_WIDTH_DP,
                height = EmulatorGamepadTouchpad.MIN_HEIGHT_DP,
            )
        )

    override val icons: Map<Any, Int> = emptyMap()
}
