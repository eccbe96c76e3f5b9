/*
 * Supplies TriggerSettingsViewModel to ViewModelProvider with the same TriggerSettings instance,
 * so writeChangesToProfile updates that object.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerSettings

@Suppress("UNCHECKED_CAST")
class TriggerSettingsViewModelFactory(private val settings: TriggerSettings)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel, and any unrelated class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(TriggerSettingsViewModel::class.java)) {
            return TriggerSettingsViewModel(settings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
