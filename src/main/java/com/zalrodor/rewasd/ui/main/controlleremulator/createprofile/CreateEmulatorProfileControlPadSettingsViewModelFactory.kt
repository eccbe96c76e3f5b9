/*
 * Supplies the ViewModel provider with a control pad ViewModel built around the given setting.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreateEmulatorProfileControlPadSettingsViewModelFactory(
    private val setting: ControlPadUiSetting
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Accepts the requested class or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(CreateEmulatorProfileControlPadSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")

            return CreateEmulatorProfileControlPadSettingsViewModel(setting) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
