/*
 * Hosts the mouse-wheel control as a panel item with settings and a minimum size of 80 by 240 dp.
 * Its main content is the wheel drawing view, created lazily and filling the frame. The
 * normal-mode touch listener is that view's inertial helper, so reading it first creates mainView.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel

import android.content.Context
import android.widget.FrameLayout
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseMouseControlView

class PcControlPanelMouseWheelControlView(
	context: Context,
	override val control: MouseWheelControl,
	inputHandler: IMouseHandler,
	viewEventsHandler: IControlViewEventHandler,
	displayWidth: Int,
	displayHeight: Int
) : BaseMouseControlView(context, control, inputHandler, viewEventsHandler, displayWidth, displayHeight) {
	override val hasSettings = true
	override val minWidth = 80f.dpToPx(context)
	override val minHeight = 240f.dpToPx(context)
	
	override val mainView: PcControlPanelMouseWheelView by lazy {
		PcControlPanelMouseWheelView(context, control, inputHandler, displayHeight)
			.apply {
				this.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
			}
	}
	
	override val normalModeTouchListener: InertialWheelHelper
		get() = mainView.normalModeTouchListener
	
	/**
	 * This runs after the property initializers above, so hasSettings, minWidth and minHeight are
	 * already set when onInited runs.
	 */
	init { onInited() }
}
