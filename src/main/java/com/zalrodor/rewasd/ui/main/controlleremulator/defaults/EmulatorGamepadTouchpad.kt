/*
 * Supplies the default touchpad layout: one touchpad control at x and y 0.5, sized 500 by 250 dp,
 * with no icons.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl

object EmulatorGamepadTouchpad : IEmulatorController {

    /**
     * The mouse touchpad and combined mouse-keyboard layouts also use this size as their default.
     */
    const val MIN_WIDTH_DP = 500f
    const val MIN_HEIGHT_DP = 250f

    override val controls: List<TouchpadControl>
        get() = listOf(
            TouchpadControl(
                x = 0.5f,
                y = 0.5f,
                0,
                width = MIN_WIDTH_DP,
                height = MIN_HEIGHT_DP
            )
        )

    override val icons: Map<Any, Int> = emptyMap()

}
