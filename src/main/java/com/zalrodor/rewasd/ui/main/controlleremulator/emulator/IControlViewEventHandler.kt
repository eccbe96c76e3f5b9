/*
 * Callbacks through which each control view built by ControlViewFactory reports settings clicks,
 * show and hide requests, and bring-to-front requests.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl

interface IControlViewEventHandler {
    fun onControlSettingsClicked(control : BaseControl)
    fun onShowControl(control : BaseControl)
    fun onHideControl(control : BaseControl)
    fun onBringControlToFront(control : BaseControl)
}
