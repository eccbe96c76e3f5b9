/*
 * Wraps a ControlPadButtonView as the main view of a BaseGamepadControlView so that a control-pad
 * button can be placed and sized on the emulator layout. The inner view is created on first access
 * of mainView and supplies the touch listener used in normal mode. This wrapper forwards
 * background colour, redraw and edit-mode changes to the inner view.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button

import android.annotation.SuppressLint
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
    displayHeight: Int,
) : BaseGamepadControlView(context, control, inputHandler, viewEventHandler, displayWidth, displayHeight),
    IRedrawableControlView {

    override val hasSettings = true

    override val normalModeTouchListener: View.OnTouchListener
        @SuppressLint("ClickableViewAccessibility")
        get() = mainView.getOnTouchListener()

    /**
     * Built on first access with the same control and input handler, so key events from touches go
     * from the inner view straight to inputHandler.
     */
    protected override val mainView: ControlPadButtonView by lazy {
        ControlPadButtonView(
            context,
            control,
            inputHandler,
        )
    }

    override val minWidth = 100f.dpToPx(context)
    override val minHeight = 100f.dpToPx(context)

    override val mainViewMarginDp = 4f

    init {
        // Runs after the property initialisers above, so minWidth, minHeight and mainViewMarginDp
        // already hold their values when onInited is called.
        onInited()
    }

    override fun setBackgroundColorForMainView(color: Int) {
        mainView.setBackgroundColor(color)
    }

    override fun redraw() {
        mainView.redraw()
    }

    /**
     * The base handling runs first, then the inner view's setter invalidates it so it repaints for
     * the new mode.
     */
    override fun setEditMode(value: Boolean) {
        super.setEditMode(value)
        mainView.isEditMode = value
    }

}
