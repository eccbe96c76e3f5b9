/*
 * Lets the ViewModel provider build TransferSettingsViewModel, which needs a profile as its
 * constructor argument. Requests for any other class throw IllegalArgumentException.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class TransferSettingsViewModelFactory(
    private val profile: EmulatorProfile,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches any supertype of TransferSettingsViewModel.
        if (modelClass.isAssignableFrom(TransferSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TransferSettingsViewModel(profile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
