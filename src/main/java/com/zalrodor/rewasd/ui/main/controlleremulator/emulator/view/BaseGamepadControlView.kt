/*
 * Base for control views that send input to a gamepad handler, kept as inputHandler. The control,
 * the event handler and the display size go unchanged to BaseControlView.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler

abstract class BaseGamepadControlView(context: Context, control: BaseControl, val inputHandler: IGamepadHandler, viewEventHandler: IControlViewEventHandler, displayWidth: Int, displayHeight: Int) :
    BaseControlView(context, control, viewEventHandler, displayWidth, displayHeight)
