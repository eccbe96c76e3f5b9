/*
 * Hosts a TouchpadTouchpadView as a control that cannot be resized or deleted, has no margin, and
 * is at least two thirds of the display in each direction. Haptic state and the normal-mode touch
 * listener are forwarded to the inner view. Once attached to a window, it waits 300 ms and then
 * copies this view's own corner radius onto the outer corners of the touch zone and the click
 * area.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad

import android.annotation.SuppressLint
import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.tools.getRoundCorners
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView

class TouchpadTouchpadControlView(
    context: Context,
    override val control: TouchpadControl,
    inputHandler: IGamepadHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : BaseGamepadControlView(
    context,
    control,
    inputHandler,
    viewEventsHandler,
    displayWidth,
    displayHeight
) {

    override fun isHapticFeedbackEnabled(): Boolean {
        return mainView.isHapticFeedbackEnabled
    }

    override fun setHapticFeedbackEnabled(value: Boolean) {
        mainView.isHapticFeedbackEnabled = value
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun getNormalModeTouchListener(): OnTouchListener? {
        return mainView.getNormalModeTouchListener()
    }

    override val mainViewMarginDp: Float = 0f

    override val isResizable: Boolean = false
    override val isDeletable: Boolean = false



    override val mainView: TouchpadTouchpadView by lazy {
        TouchpadTouchpadView(
            context,
            inputHandler
        )
    }

    /**
     * On a 1080 x 2400 px display this gives 720 x 1600 px.
     */
    override val minWidth: Float = displayWidth / 1.5f
    override val minHeight: Float = displayHeight / 1.5f

    /**
     * This runs after mainView, minWidth and minHeight are initialized, so onInited sees their
     * values.
     */
    init {
        super.onInited()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // roundCorners is posted to run 300 ms later on this view's message queue rather than
        // during attach.
        postDelayed({
            roundCorners()
        }, 300)
    }

    private fun roundCorners() {
        val roundCorners = this.getRoundCorners()
        // Takes the first non-zero radius from getRoundCorners, or 0 when all are zero so both
        // parts stay square; for example, [0, 0, 24, 24, ...] gives 24.
        val cornerRadius = roundCorners.firstOrNull { it != 0.0F } ?: 0.0F

        mainView.let { mainView ->
            // Left side is touch zone
            mainView.setTouchZoneCorners(
                floatArrayOf(
                    cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, cornerRadius, cornerRadius
                )
            )
            // Right side is touch click
            mainView.setTouchClickCorners(
                floatArrayOf(
                    0.0F, 0.0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F
                )
            )
        }
    }
}
