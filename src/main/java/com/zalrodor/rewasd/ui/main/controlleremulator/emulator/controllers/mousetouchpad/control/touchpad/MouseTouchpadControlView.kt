/*
 * Shows a mouse touchpad as a fixed emulator control that fills the display. It builds a
 * MouseTouchpadView from the control's touchpad and wheel settings the first time it is needed.
 * Touch handling and redraw requests are passed to that view. After attaching, it sets corner
 * radii on the view, and these depend on whether the touchpad uses separate click buttons.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad

import android.content.Context
import android.view.View
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.tools.getRoundCorners
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseMouseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class MouseTouchpadControlView(
    context: Context,
    override val control: MouseTouchpadControl,
    inputHandler: IMouseHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) :
    BaseMouseControlView(
        context,
        control,
        inputHandler,
        viewEventsHandler,
        displayWidth,
        displayHeight
    ), IRedrawableControlView {

    override val isResizable: Boolean = false
    override val isDeletable: Boolean = false
    override val hasSettings: Boolean = false
    override val mainViewMarginDp: Float = 0f

    /**
     * Reading this getter uses mainView, so it creates the touchpad view if it does not exist yet.
     */
    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.normalModeTouchListener

    /**
     * The view is built on first access, so the settings objects are read at that moment and not
     * at construction.
     */
    private val mainViewDelegate = lazy {
        MouseTouchpadView(
            context,
            control.settings,
            control.wheelSettings,
            inputHandler
        )
    }

    override val mainView: MouseTouchpadView by mainViewDelegate

    /**
     * The minimum size is the display size passed in, so the control cannot shrink below that
     * area.
     */
    override val minWidth: Float = displayWidth.toFloat()
    override val minHeight: Float = displayHeight.toFloat()

    init {
        onInited()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Corners are applied 300 ms after attaching, and each new attach schedules another pass.
        postDelayed({
            roundCorners()
        }, 300)
    }

    private fun roundCorners() {
        // Takes the first non-zero radius, or 0f when every value is zero or none is returned.
        val radiusFloat = getRoundCorners().firstOrNull { it != 0f} ?: 0f
        // With SeparateButtons only the first four entries of the zone get the radius and the rest
        // stay 0f; otherwise all eight entries are rounded.
        mainView.touchZoneCorners = if (control.settings.behavior == MouseTouchpadBehavior.SeparateButtons) { floatArrayOf(
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat,
            0f,
            0f,
            0f,
            0f
        )
        } else floatArrayOf(
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat,
            radiusFloat
        )
        // The left button is rounded only at indices 6 and 7, and the right button only at indices
        // 4 and 5.
        mainView.touchLMBClickCorners = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            0f,
            0f,
            radiusFloat,
            radiusFloat
        )
        mainView.touchRMBClickCorners = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            radiusFloat,
            radiusFloat,
            0f,
            0f
        )
    }

    /**
     * Rebuilding re-adds the same zone and button objects, so the corner arrays set earlier stay
     * on them.
     */
    override fun redraw() {
        mainView.redraw()
    }
}
