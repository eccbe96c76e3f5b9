/*
 * Supplies ViewModelProvider with a GeneralSettingsViewModel bound to the factory's profile.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class GeneralSettingsViewModelFactory(private val profile: EmulatorProfile) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts GeneralSettingsViewModel or any supertype of it, which is what lets the cast to
        // T succeed; any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(GeneralSettingsViewModel::class.java)) {
            GeneralSettingsViewModel(profile) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
