/*
 * Supplies ViewModelProvider with a MouseTouchpadSettingsViewModel built around the given touchpad
 * and wheel settings, which a view model cannot receive through a no-argument constructor.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings

class MouseTouchpadSettingsViewModelFactory(
    private val settings: MouseTouchpadSettings,
    private val wheelSettings: MouseWheelSettings
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and the returned
        // instance still satisfies those types.
        if (modelClass.isAssignableFrom(MouseTouchpadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MouseTouchpadSettingsViewModel(settings, wheelSettings) as T
        }

        // Asking for any other class throws instead of building a view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
