/*
 * Builds MouseKeyboardCombinedSettingsViewModel around the given control, which it needs as a
 * constructor argument.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl

class MouseKeyboardCombinedSettingsViewModelFactory(private val control: MouseKeyboardCombinedControl) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MouseKeyboardCombinedSettingsViewModel::class.java))
            return MouseKeyboardCombinedSettingsViewModel(control) as T

        // Any requested class that MouseKeyboardCombinedSettingsViewModel cannot be assigned to is
        // rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
