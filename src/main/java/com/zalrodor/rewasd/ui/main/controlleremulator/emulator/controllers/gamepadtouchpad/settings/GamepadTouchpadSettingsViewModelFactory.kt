/*
 * Builds a GamepadTouchpadSettingsViewModel for the profile given to this factory.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class GamepadTouchpadSettingsViewModelFactory(private val profile: EmulatorProfile) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for GamepadTouchpadSettingsViewModel or any supertype, such as ViewModel; any other
        // requested class throws.
        if (modelClass.isAssignableFrom(GamepadTouchpadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GamepadTouchpadSettingsViewModel(profile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
