/*
 * Lays out a touchpad as a horizontal row, with touchZone on the left and a touchClick strip on
 * the right. The layout is built once in init and has no redraw path.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad

import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams

class TouchpadTouchpadView(
    context: Context,
    inputHandler: IGamepadHandler
) : BaseGamepadTouchpadView(context, inputHandler), ITouchClickParams {


    /**
     * Subtracts twice a truncated third of the strip width: 90 px leaves 30, and 100 px leaves 100
     * - 66 = 34.
     */
    override val clickIconSize: Int
        get() = touchClick.width - (touchClick.width / 3.0F).toInt() * 2
    override val clickIconRes: Int = R.drawable.touchpad_click

    //region init
    init {
        // Use horizontal orientation
        orientation = HORIZONTAL

        // Zero width with weights 1.0 and 0.25 gives the zone 80% of the spare width and the strip
        // 20%.
        val touchZoneLp: LayoutParams =
            LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                1.0F
            )
        val touchClickLp: LayoutParams =
            LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                0.25F
            )

        addView(touchZone, touchZoneLp)
        addView(touchClick, touchClickLp)
    }
    //endregion
}
