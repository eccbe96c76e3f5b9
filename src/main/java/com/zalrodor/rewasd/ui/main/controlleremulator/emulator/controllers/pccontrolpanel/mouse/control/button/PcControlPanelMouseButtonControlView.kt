/*
 * Turns touches on one mouse-button control into DOWN and UP events for the mouse handler. The
 * base view gets the control, the handlers and the display size, while this class supplies the
 * minimum size, the image view and the normal-mode touch listener.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.button

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.button.MouseButtonControl
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseMouseControlView

/**
 * One mouse button of the PC control panel: shows the button's icon and sends its press and
 * release to the mouse handler.
 */
class PcControlPanelMouseButtonControlView(
    context: Context,
    override val control: MouseButtonControl,
    inputHandler: IMouseHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseMouseControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight) {

    /**
     * Minimum size in pixels, made from dp constants scaled by the context's display density.
     */
    override val minWidth: Float = EmulatorPCControlPanel.MouseKey.MIN_WIDTH_DP.dpToPx(context)
    override val minHeight: Float = EmulatorPCControlPanel.MouseKey.MIN_HEIGHT_DP.dpToPx(context)

    /**
     * Created on first access and then reused, so the pressed state is always set on the same
     * ImageView.
     */
    override val mainView: ImageView by lazy {
        ImageView(context).apply {
            // A button with no entry in the icons map gets no image.
            EmulatorPCControlPanel.icons[control.button]?.let { setImageResource(it) }
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override val normalModeTouchListener: OnTouchListener = OnTouchListener { _, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mainView.isPressed = true
                if (isHapticFeedbackEnabled) {
                    this@PcControlPanelMouseButtonControlView.performHapticFeedback()
                }
                inputHandler.onMouseButtonEvent(control.button, KeyEventAction.DOWN)
            }
            // CANCEL is treated like UP, so the button is released when the system takes the
            // gesture away, e.g. when a parent view starts scrolling.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mainView.isPressed = false
                inputHandler.onMouseButtonEvent(control.button, KeyEventAction.UP)
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // rest of the gesture, so the matching UP arrives here.
        return@OnTouchListener true
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the
        // overridden values above are already set when onInited runs.
        onInited()
    }
}
