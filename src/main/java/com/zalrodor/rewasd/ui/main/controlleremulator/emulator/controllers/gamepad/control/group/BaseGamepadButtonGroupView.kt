/*
 * Abstract base for views that draw a group of gamepad buttons on one canvas. It holds the input
 * handler and group model for subclasses, which must supply the touch listener. redraw invalidates
 * the view, so its drawing runs again.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group

import android.content.Context
import android.view.View

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView

abstract class BaseGamepadButtonGroupView(
    context: Context,
    protected val inputHandler: IGamepadHandler,
    protected val control: ButtonGroupControl
) :
    View(context, null, 0),
    IRedrawableControlView {

    abstract fun getOnTouchListener(): OnTouchListener

    override fun redraw() {
        invalidate()
    }
}
