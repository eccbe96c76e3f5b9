/*
 * Lays out a touchpad as a horizontal row of the base class's touch zone and a narrower click
 * area. It also supplies the icon drawn in the click area and derives the icon size from that
 * area's current width.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.control.touchpad

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad.BaseGamepadTouchpadView

class TouchpadTouchpadView(
    context: Context,
    inputHandler: IGamepadHandler
) : BaseGamepadTouchpadView(
    context = context,
    inputHandler = inputHandler
), ITouchClickParams {

    @DrawableRes
    override val clickIconRes: Int = R.drawable.touchpad_click

    /**
     * The size is the width minus twice its truncated third, e.g. a width of 100 gives 100 - 33 *
     * 2 = 34.
     */
    override val clickIconSize: Int
        get() = touchClick.width - ((touchClick.width / 3f).toInt() * 2)

    init {
        orientation = LinearLayout.HORIZONTAL

        // With zero widths and weights of 1 and 0.25, the touch zone takes 80% of the row and the
        // click area 20%.
        val params0 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        val params1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.25f)

        addView(touchZone, params0)
        addView(touchClick, params1)
    }
}
