/*
 * Lays out a mouse touchpad vertically. A TouchZone fills the free height, and with
 * SeparateButtons a fixed-height row beneath it holds the left and right click buttons, each
 * taking half the width. Corner arrays set from outside go straight to those three child objects.
 * Redraw tears down the layout and rebuilds it from the same child instances. Click icon sizes are
 * computed from the left button's current size each time they are read.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchClick
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZone
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad.BaseMouseTouchpadView
import kotlin.math.min

@SuppressLint("ViewConstructor")
class MouseTouchpadView(
    context: Context,
    settings: MouseTouchpadSettings,
    wheelSettings: MouseWheelSettings,
    inputHandler: IMouseHandler
) :
    BaseMouseTouchpadView(context, settings, wheelSettings, inputHandler) {

    override val touchZone = TouchZone(context)
    /**
     * The icon size is a getter, so it follows the button's current size; before layout both sizes
     * are 0, and so is the icon size.
     */
    private val lmbParams: ITouchClickParams = object : ITouchClickParams {
        override val clickIconSize: Int
            get() = min(mouseButtonHeight, mouseButtonWidth)
        override val clickIconRes: Int = R.drawable.pccp_left_mouse_click
    }
    private val rmbParams: ITouchClickParams = object : ITouchClickParams {
        override val clickIconSize: Int
            get() = min(mouseButtonHeight, mouseButtonWidth)
        override val clickIconRes: Int = R.drawable.pccp_right_mouse_click
    }
    override val touchLMBClick = TouchClick(context,
        lmbParams
    )
    override val touchRMBClick = TouchClick(context,
        rmbParams
    )

    /**
     * Property references send reads and writes straight to each child's corners, so this class
     * keeps no copy.
     */
    var touchZoneCorners: FloatArray by touchZone::corners

    var touchLMBClickCorners: FloatArray by touchLMBClick::corners

    var touchRMBClickCorners: FloatArray by touchRMBClick::corners

    /**
     * This must run after touchZone and both buttons above it are created; placed earlier, prepare
     * would receive uninitialized children.
     */
    init {
        prepare()
    }

    /**
     * Keeps 60% of the height and about 43% of the width. For a 400 by 500 button, the height is
     * 400 - 160 = 240 and the width is 500 - 285 = 215, so the icon size is min = 215.
     */
    val mouseButtonHeight
        get() = touchLMBClick.height - (touchLMBClick.height / 2.5f).toInt()
    val mouseButtonWidth
        get() = touchLMBClick.width - (touchLMBClick.width / 1.75f).toInt()

    fun prepare() {
        orientation = VERTICAL
        // A zero height with weight 1 makes the zone take whatever height the button row leaves.
        addView(touchZone, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))

        if (settings.behavior == MouseTouchpadBehavior.SeparateButtons) {
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                // One params object serves both buttons, and their equal 0.5 weights split the row
                // width in half.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    MATCH_PARENT,
                    0.5f
                )
                addView(touchLMBClick, layoutParams)
                addView(touchRMBClick, layoutParams)
            }, LinearLayout.LayoutParams(
                MATCH_PARENT,
                CLICK_BUTTON_HEIGHT_DP.dpToPx(context).toInt()
            ))
        }
    }

    fun redraw() {
        // The buttons are detached from the inner row first because addView throws while a child
        // still has a parent, and prepare re-adds these same instances.
        this.children.forEach { view ->
            if (view is ViewGroup) {
                view.removeAllViews()
            }
        }
        removeAllViews()
        prepare()
    }

    companion object {
        /**
         * The button row's height in dp, converted with dpToPx before use.
         */
        const val CLICK_BUTTON_HEIGHT_DP = 128f
    }
}
