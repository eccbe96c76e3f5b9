/*
 * Wraps a fixed touchpad surface as an emulator control that cannot be deleted or resized and has
 * no margin around its main view. Haptic feedback and the normal-mode touch listener are delegated
 * to the inner touchpad view, which is created lazily on first access. After the control is
 * attached to a window, the outer corners of that view are rounded with a radius taken from the
 * control's corner values.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.control.touchpad

import android.content.Context
import android.view.View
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

    override val isDeletable: Boolean = false
    override val isResizable: Boolean = false
    /**
     * The minimum size is two thirds of the display in each dimension, e.g. a 1920 x 1080 display
     * gives 1280 x 720.
     */
    override val minWidth: Float = displayWidth.toFloat() / 1.5f
    override val minHeight: Float = displayHeight.toFloat() / 1.5f
    override val mainViewMarginDp: Float = 0f

    override fun isHapticFeedbackEnabled(): Boolean = mainView.isHapticFeedbackEnabled
    override fun setHapticFeedbackEnabled(value: Boolean) {
            mainView.isHapticFeedbackEnabled = value
        }

    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.normalModeTouchListener

    override val mainView: TouchpadTouchpadView by lazy {
        TouchpadTouchpadView(
            context = context,
            inputHandler = inputHandler
        )
    }

    /**
     * Runs after the property initializers above, so those values are already set when onInited
     * reads them.
     */
    init {
        onInited()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        postDelayed({
            roundCorners()
        }, 300)
    }

    // Rounds the outer corners: left side of the touch zone, right side of the click area.
    private fun roundCorners() {
        val corners = getRoundCorners()
        // The first non-zero corner value becomes the single radius for every rounded corner; if
        // all values are zero or the array is empty, the radius is 0 and no rounding shows.
        val radius: Float = corners.firstOrNull { it != 0f } ?: 0f

        mainView.run {
            touchZoneCorners = (
                floatArrayOf(
                    radius, radius,
                    0f, 0f,
                    0f, 0f,
                    radius, radius
                )
            )

            touchClickCorners = (
                floatArrayOf(
                    0f, 0f,
                    radius, radius,
                    radius, radius,
                    0f, 0f
                )
            )
        }
    }
}
