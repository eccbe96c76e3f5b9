/*
 * Presents a GamepadTouchpadView as the main view of a gamepad control built from a
 * GamepadTouchpadControl. Haptic feedback state and the normal-mode touch listener are forwarded
 * to that inner view, so touch handling happens there rather than in this wrapper. redraw rebuilds
 * the inner layout so changed control settings take effect.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad

import android.annotation.SuppressLint
import android.content.Context
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class GamepadTouchpadControlView(
    context: Context,
    override val control: GamepadTouchpadControl,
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
), IRedrawableControlView {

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


    override val hasSettings: Boolean = true



    /**
     * Created on first use from the control and input handler this wrapper received, so every
     * forwarding method acts on the same single instance.
     */
    override val mainView: GamepadTouchpadView by lazy {
        GamepadTouchpadView(
            context,
            control,
            inputHandler
        )
    }


    /**
     * The minimum size is given in dp and converted to pixels once, at construction.
     */
    override val minWidth: Float = 191.9F.dpToPx(context)
    override val minHeight: Float = 131.73999F.dpToPx(context)

    /**
     * This block sits after the property initializers, so mainView's delegate and both minimum
     * sizes are already set when onInited runs.
     */
    init {
        super.onInited()
    }


    override fun redraw() {
        mainView.redraw()
    }



}
