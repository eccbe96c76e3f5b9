/*
 * Wraps a ControlPadButtonView as the main view of a gamepad control with a 100 dp minimum size, a
 * 4 dp margin and no settings. Touch handling in normal mode, the main view's background, edit
 * mode and redraws are all passed on to that inner view.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.button

import android.content.Context
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseGamepadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class ControlPadButtonControlView(
    context: Context,
    override val control: ControlPadButtonControl,
    inputHandler: IGamepadHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) : IRedrawableControlView,
    BaseGamepadControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight) {

    override val hasSettings: Boolean = false

    /**
     * Lazy, so the inner view is built on first access with the control and the input handler.
     */
    override val mainView: ControlPadButtonView by lazy { ControlPadButtonView(context, control, inputHandler) }

    override val minWidth: Float = dpToPx(100f, context)

    override val minHeight: Float = dpToPx(100f, context)

    override val mainViewMarginDp: Float = 4f

    init {
        // Runs after this class's property initializers, so onInited can read minWidth, minHeight
        // and the margin already set.
        onInited()
    }

    override val normalModeTouchListener: View.OnTouchListener?
        get() = mainView.onTouchListener

    override fun setBackgroundColorForMainView(color: Int) {
        mainView.setBackgroundColor(color)
    }

    override fun setEditMode(value: Boolean) {
        // The base class updates its own edit state first, and then the inner view switches its
        // edit mode too.
        super.setEditMode(value)
        mainView.setEditMode(value)
    }

    override fun redraw() {
        mainView.redraw()
    }

}
