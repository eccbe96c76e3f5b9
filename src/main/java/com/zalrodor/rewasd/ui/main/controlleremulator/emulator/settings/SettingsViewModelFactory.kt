/*
 * Builds SettingsViewModel instances for a ViewModelProvider.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class SettingsViewModelFactory(
    private val profile: EmulatorProfile
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This test also accepts supertypes such as ViewModel itself; any unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
