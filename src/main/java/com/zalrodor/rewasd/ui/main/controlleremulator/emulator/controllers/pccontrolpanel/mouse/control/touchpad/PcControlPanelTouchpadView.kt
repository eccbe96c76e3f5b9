/*
 * Lays out a vertical touchpad with a rounded touch zone on top. When the behavior is
 * SeparateButtons, a row with left and right click areas sits below the zone. Heights are split by
 * layout weights from the companion ratios. With buttons, the zone gets weight 1 and the row gets
 * 0.4, so the zone takes about 71% of the height and the buttons about 29%. redraw tears down the
 * current children and rebuilds them from the settings as they are at that moment.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.touchpad

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClick
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZone
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad.BaseMouseTouchpadView

class PcControlPanelTouchpadView(
    context: Context,
    control: MouseTouchpadControl,
    inputHandler: IMouseHandler,
) : BaseMouseTouchpadView(
    context = context,
    settings = control.settings,
    wheelSettings = control.wheelSettings,
    inputHandler = inputHandler
) {
    companion object {
        /**
         * This radius is in dp and is converted to px each time it is used.
         */
        const val CORNER_RADIUS_DP = 12f
        const val TOUCH_CLICK_HEIGHT_RATIO = .4f
        const val TOUCH_ZONE_HEIGHT_RATIO = 1f
    }

    override var touchZone: TouchZone = TouchZone(context)

    /**
     * The icon size is read through the mouseButtonHeight getter, so it follows the click area's
     * current height, which is 0 before layout. For example, a height of 100 px gives an icon of
     * 100 - 40 = 60 px.
     */
    private val lmbParams = object : ITouchClickParams {
        override val clickIconRes: Int get() = R.drawable.pccp_left_mouse_click
        override val clickIconSize: Int get() = mouseButtonHeight
    }

    private val rmbParams = object : ITouchClickParams {
        override val clickIconRes: Int get() = R.drawable.pccp_right_mouse_click
        override val clickIconSize: Int get() = mouseButtonHeight
    }

    /**
     * The left button rounds only the last radius pair and the right button rounds only the third,
     * so the two buttons mirror each other.
     */
    override val touchLMBClick = TouchClick(context, lmbParams).apply {
        corners = (
            floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context)
            )
        )
    }
    override val touchRMBClick = TouchClick(context, rmbParams).apply {
        corners = (
            floatArrayOf(
                0f, 0f,
                0f, 0f,
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                0f, 0f
            )
        )
    }

    // Icon takes the click area's height minus a 1/2.5 margin
    val mouseButtonHeight: Int
        get() = touchLMBClick.height - (touchLMBClick.height / 2.5f).toInt()

    init {
        prepare()
    }

    /**
     * Each call appends new children, so the view must be empty before this runs again, which is
     * why redraw clears it first.
     */
    fun prepare() {
        orientation = VERTICAL

        touchZone.apply {
            val allCorners = floatArrayOf(
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context)
            )
            val topCorners = floatArrayOf(
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                CORNER_RADIUS_DP.dpToPx(context), CORNER_RADIUS_DP.dpToPx(context),
                0f, 0f,
                0f, 0f
            )
            // With separate buttons, the button row forms the bottom edge, so the zone rounds only
            // its top radii.
            corners = (
                if(settings.behavior == MouseTouchpadBehavior.SeparateButtons) topCorners else allCorners
            )
        }

        // A height of 0 combined with a weight makes the zone's height come purely from its weight
        // share.
        addView(touchZone, LayoutParams(
            LayoutParams.MATCH_PARENT, 0, TOUCH_ZONE_HEIGHT_RATIO
        ))

        if(settings.behavior == MouseTouchpadBehavior.SeparateButtons) {
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL

                // Each button takes half the width of the row.
                addView(touchLMBClick, LayoutParams(0, LayoutParams.MATCH_PARENT,
                    .5f))
                addView(touchRMBClick, LayoutParams(0, LayoutParams.MATCH_PARENT,
                    .5f))
            }, LayoutParams(LayoutParams.MATCH_PARENT, 0, TOUCH_CLICK_HEIGHT_RATIO))
        }
    }

    fun redraw() {
        // The click views are detached from the old inner row first. prepare re-adds them to a new
        // row, and addView throws for a child that still has a parent.
        children.forEach { if (it is ViewGroup) it.removeAllViews() }
        removeAllViews()
        prepare()
    }
}
