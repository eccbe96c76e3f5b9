/*
 * Builds ThumbstickSettingsViewModel instances around the ThumbstickSettings object given to the
 * constructor, so the viewModels delegate can pass in constructor data.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.thumbstick

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickSettings

class ThumbstickSettingsViewModelFactory (private val thumbstickSettings: ThumbstickSettings) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ThumbstickSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThumbstickSettingsViewModel(thumbstickSettings) as T
        }
        // Any requested class to which ThumbstickSettingsViewModel cannot be assigned ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
