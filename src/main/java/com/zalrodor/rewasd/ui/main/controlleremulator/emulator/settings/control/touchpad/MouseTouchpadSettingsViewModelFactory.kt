/*
 * Builds the mouse touchpad view model from touchpad and wheel settings for ViewModelProvider.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings

class MouseTouchpadSettingsViewModelFactory(
    private val settings: MouseTouchpadSettings,
    private val wheelSettings: MouseWheelSettings
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype such as ViewModel is requested; any other class leads to
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MouseTouchpadSettingsViewModel::class.java)) {
            // The cast is unchecked at runtime; it is sound because the check above guarantees T
            // is this class or one of its supertypes.
            return MouseTouchpadSettingsViewModel(settings, wheelSettings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
