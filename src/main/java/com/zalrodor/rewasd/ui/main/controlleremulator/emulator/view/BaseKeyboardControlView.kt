/*
 * Base for control views that drive a keyboard handler through inputHandler and pass their other
 * arguments to BaseControlView. It declares IKeyboardControlView but does not implement
 * setLockedKeys or localeId itself.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler

abstract class BaseKeyboardControlView(context: Context, control: BaseControl, val inputHandler: IKeyboardHandler, viewEventHandler: IControlViewEventHandler, displayWidth: Int, displayHeight: Int) :
    BaseControlView(context, control, viewEventHandler, displayWidth, displayHeight), IKeyboardControlView
