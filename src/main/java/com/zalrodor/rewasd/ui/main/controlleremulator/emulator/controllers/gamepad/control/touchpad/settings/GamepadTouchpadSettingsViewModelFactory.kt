/*
 * Creates the touchpad settings view model with a given profile. Its constructor needs an argument
 * that the default view model factory cannot supply.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class GamepadTouchpadSettingsViewModelFactory(
    private val profile: EmulatorProfile
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GamepadTouchpadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GamepadTouchpadSettingsViewModel(profile) as T
        }
        // A request for any other view model class ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
