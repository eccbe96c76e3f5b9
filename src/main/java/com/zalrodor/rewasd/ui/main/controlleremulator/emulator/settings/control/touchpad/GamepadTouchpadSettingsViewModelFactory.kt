/*
 * Builds the gamepad touchpad view model around the settings object it was given, for use by
 * ViewModelProvider.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadSettings

class GamepadTouchpadSettingsViewModelFactory(
    private val settings: GamepadTouchpadSettings
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes, so a request for ViewModel itself returns
        // this view model too; any unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(GamepadTouchpadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GamepadTouchpadSettingsViewModel(settings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
