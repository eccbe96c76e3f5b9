/*
 * Lets the ViewModel framework build a ControlPadButtonSettingsViewModel from one control's button
 * and settings objects, passed in by reference.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl

@Suppress("UNCHECKED_CAST")
class ControlPadButtonSettingsViewModelFactory(
    private val control: ControlPadButtonControl,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ControlPadButtonSettingsViewModel::class.java)) {
            return ControlPadButtonSettingsViewModel(control.button, control.settings) as T
        }
        // Any other requested class fails here rather than returning a mismatched instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
