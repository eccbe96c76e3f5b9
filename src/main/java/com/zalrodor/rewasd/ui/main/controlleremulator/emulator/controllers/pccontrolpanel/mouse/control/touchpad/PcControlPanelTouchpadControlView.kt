/*
 * Makes the PC control panel touchpad usable as a mouse control by building a
 * PcControlPanelTouchpadView on first use and handing it to the base control. The base control's
 * touch listener and redraw requests both pass straight through to that view.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.touchpad

import android.content.Context
import android.view.View
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseMouseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

class PcControlPanelTouchpadControlView(
    context: Context,
    override val control: MouseTouchpadControl,
    inputHandler: IMouseHandler,
    viewEventsHandler: IControlViewEventHandler,
    displayWidth: Int, displayHeight: Int,
) : BaseMouseControlView(context, control, inputHandler, viewEventsHandler, displayWidth, displayHeight), IRedrawableControlView {

    /**
     * Reading this getter creates mainView if it does not exist yet, because mainView is lazy.
     */
    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.normalModeTouchListener

    /**
     * Built from the constructor's control and inputHandler on first access, not when this object
     * is constructed.
     */
    override val mainView: PcControlPanelTouchpadView by lazy {
        PcControlPanelTouchpadView(context, control, inputHandler)
    }

    override val hasSettings: Boolean get() = true

    /**
     * These are converted from dp on every read, so they follow the context's current display
     * density.
     */
    override val minWidth: Float get() = 360f.dpToPx(context)
    override val minHeight: Float get() = 270f.dpToPx(context)

    init {
        // This runs after the lazy mainView delegate is set up, so onInited can safely reach
        // mainView or normalModeTouchListener if it uses them.
        onInited()
    }

    override fun redraw() {
        mainView.redraw()
    }
}
