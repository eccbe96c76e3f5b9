/*
 * Builds KeyboardSettingsViewModel for a ViewModelProvider; a request for any class it cannot
 * supply throws IllegalArgumentException.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardSettings

/**
 * Every view model this factory creates edits this same KeyboardSettings instance.
 */
class KeyboardSettingsViewModelFactory(private val settings: KeyboardSettings) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and that request
        // also receives this view model.
        if (modelClass.isAssignableFrom(KeyboardSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return KeyboardSettingsViewModel(settings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
