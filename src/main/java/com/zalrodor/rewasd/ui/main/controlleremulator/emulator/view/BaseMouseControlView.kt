/*
 * Base for control views that send input to a mouse handler, kept as inputHandler. Every other
 * argument goes straight to BaseControlView.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler

abstract class BaseMouseControlView(context: Context, control: BaseControl, val inputHandler: IMouseHandler, viewEventHandler: IControlViewEventHandler, displayWidth: Int, displayHeight: Int) :
    BaseControlView(context, control, viewEventHandler, displayWidth, displayHeight)
