/*
 * Wraps a group of four gamepad buttons in a resizable control and picks the ABXY or D-pad drawing
 * view from the group's first button. In normal mode, touches go to the inner view's own listener.
 * Background colour, redraw requests and virtual gamepad type changes are passed on to that inner
 * view, so the wrapper holds no input logic of its own.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group

import android.content.Context
import android.view.View

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular.ABXYRectangularGroupView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular.DPADRectangularGroupView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.rectangular.FourGamepadButtonEightZoneRectangularGroupView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IRedrawableControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IVirtualGamepadTypeAware

class GamepadButtonGroupControlView(
    context: Context,
    override val control: ButtonGroupControl,
    val inputHandler: IGamepadHandler,
    viewEventHandler: IControlViewEventHandler,
    displayWidth: Int,
    displayHeight: Int
) :
    BaseControlView(context, control, viewEventHandler, displayWidth, displayHeight), IRedrawableControlView,
    IVirtualGamepadTypeAware {

    /**
     * The minimum size is 140dp, twice the 70dp of a single button, since four buttons share the
     * area.
     */
    override val minWidth: Float = 140f.dpToPx(context)

    override val minHeight: Float = 140f.dpToPx(context)

    override val mainViewMarginDp: Float = 4f

    /**
     * Only buttons[0] decides the layout: BUTTON_4 gives ABXY and BTN_DPAD_UP gives D-pad. Any
     * other first button throws, and so does an empty button list.
     */
    override val mainView: FourGamepadButtonEightZoneRectangularGroupView by lazy {
        when (control.buttons[0] as GamepadButton) {
            GamepadButton.BUTTON_4 -> ABXYRectangularGroupView(context, inputHandler, control)
            GamepadButton.BTN_DPAD_UP -> DPADRectangularGroupView(context, inputHandler, control)
            else -> throw Exception("Cannot create ButtonGroupView! Unknown GamepadButton: " + control.buttons[0])
        }
    }

    init {
        onInited()
    }

    /**
     * This is a getter, so each access asks the inner view again for its listener.
     */
    override val normalModeTouchListener: View.OnTouchListener
        get() = mainView.getOnTouchListener()

    override fun setBackgroundColorForMainView(color: Int) {
        mainView.setBackgroundColor(color)
    }

    override fun redraw() {
        mainView.redraw()
    }

    /**
     * The safe cast means an inner view that does not implement IVirtualGamepadTypeAware silently
     * ignores the type change.
     */
    override fun setVirtualGamepadType(virtualGamepadType: VirtualGamepadType) {
        (mainView as? IVirtualGamepadTypeAware)?.setVirtualGamepadType(virtualGamepadType)
    }
}
