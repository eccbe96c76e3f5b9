/*
 * Supplies the settings object to MouseWheelSettingsViewModel's constructor when a
 * ViewModelProvider asks for that view model.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings

class MouseWheelSettingsViewModelFactory(
    private val settings: MouseWheelSettings
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MouseWheelSettingsViewModel or any supertype of it; any other requested class
        // throws.
        if (modelClass.isAssignableFrom(MouseWheelSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MouseWheelSettingsViewModel(settings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
