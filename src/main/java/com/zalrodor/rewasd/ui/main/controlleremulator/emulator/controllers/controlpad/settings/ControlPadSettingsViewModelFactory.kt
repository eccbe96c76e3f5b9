/*
 * Builds ControlPadSettingsViewModel with the given profile, because the view model needs a
 * constructor argument.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class ControlPadSettingsViewModelFactory(private val profile: EmulatorProfile) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes for any supertype, so asking for ViewModel::class returns this class;
        // unrelated classes throw.
        if (!modelClass.isAssignableFrom(ControlPadSettingsViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")

        @Suppress("UNCHECKED_CAST")
        return ControlPadSettingsViewModel(profile) as T
    }
}
