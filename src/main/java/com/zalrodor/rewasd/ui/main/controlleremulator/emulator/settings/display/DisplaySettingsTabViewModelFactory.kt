/*
 * Builds DisplaySettingsTabViewModel instances around a given EmulatorProfile for a
 * ViewModelProvider.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class DisplaySettingsTabViewModelFactory(private val profile: EmulatorProfile) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of DisplaySettingsTabViewModel,
        // which keeps the cast to T valid; any other class throws.
        if (modelClass.isAssignableFrom(DisplaySettingsTabViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DisplaySettingsTabViewModel(profile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
