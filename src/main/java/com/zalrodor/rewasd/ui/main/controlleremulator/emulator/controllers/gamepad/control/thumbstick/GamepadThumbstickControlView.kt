/*
 * Wraps a ThumbstickView as the main view of a gamepad control, at least 160 dp square with zero
 * margin, and adds a centred stick indicator that is visible only in edit mode. Normal-mode touch
 * handling and the haptic flag are passed through to the ThumbstickView, which holds all stick
 * state. Kotlin runs initialisers in declaration order, so onInited at the first init block runs
 * before stickIndicatorView exists, and the indicator is added by the second block, sized from
 * minWidth.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView

class GamepadThumbstickControlView(
    context: Context,
    override val control: ThumbstickControl,
    inputHandler: IGamepadHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
): BaseGamepadControlView(
    context,
    control,
    inputHandler,
    viewEventsHandler,
    displayWidth,
    displayHeight
) {

    override val mainViewMarginDp: Float = 0f

    /**
     * Left empty, so any colour passed here is ignored and the stick keeps the paints set in
     * ThumbstickView.
     */
    override fun setBackgroundColorForMainView(color: Int) {
        //  nothing
    }

    override val minWidth: Float = 160f.dpToPx(context)
    override val minHeight: Float = 160f.dpToPx(context)
    override val hasSettings: Boolean = true
    /**
     * Created on first access, so it is built with the same inputHandler and control given to this
     * view.
     */
    override val mainView: ThumbstickView by lazy { ThumbstickView(context, inputHandler, control) }
    /**
     * Each read yields a new listener object from ThumbstickView's getter, but they all act on
     * that one view's fields.
     */
    override val normalModeTouchListener: OnTouchListener
        get() = mainView.normalModeTouchListener

    init {
        super.onInited()
    }

    /**
     * Any stick type other than LEFT gets the right-stick icon.
     */
    private val stickIndicatorView = ImageView(context).apply {
        setImageResource(
            if (control.stickType == StickType.LEFT) R.drawable.ic_icoenginelstick
            else R.drawable.ic_icoenginerstick
        )
        visibility = View.GONE
    }

    init {
        // Side is 20% of minWidth, i.e. 32 dp when minWidth is 160 dp.
        addView(stickIndicatorView, FrameLayout.LayoutParams((minWidth * 0.2f).toInt(), (minWidth * 0.2f).toInt()).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Recentring the thumb clears any drag offset left from before the mode switch.
     */
    override fun setEditMode(value: Boolean) {
            super.setEditMode(value)
            stickIndicatorView.visibility = if (value) View.VISIBLE else View.GONE
            mainView.resetPosition()
        }

    /**
     * The flag lives on mainView because mainView checks it before vibrating on a stick click.
     */
    override fun isHapticFeedbackEnabled(): Boolean = mainView.isHapticFeedbackEnabled

    override fun setHapticFeedbackEnabled(value: Boolean) { mainView.isHapticFeedbackEnabled = value }

}
