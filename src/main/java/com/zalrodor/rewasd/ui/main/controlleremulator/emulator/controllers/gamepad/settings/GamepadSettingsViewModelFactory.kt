/*
 * Creates GamepadSettingsViewModel instances for a ViewModelProvider, supplying the
 * EmulatorProfile that the view model needs as a constructor argument.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class GamepadSettingsViewModelFactory(private val profile: EmulatorProfile) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException. The unchecked cast holds
        // because this check confirms that T accepts this type.
        if (modelClass.isAssignableFrom(GamepadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GamepadSettingsViewModel(profile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
