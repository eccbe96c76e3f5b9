/*
 * Builds a DisplaySettingsViewModel for ViewModelProvider, passing along the profile held by the
 * factory.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class DisplaySettingsViewModelFactory(private val profile: EmulatorProfile) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for DisplaySettingsViewModel or any supertype of it; any other requested class
        // throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(DisplaySettingsViewModel::class.java)) {
            return DisplaySettingsViewModel(profile) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
