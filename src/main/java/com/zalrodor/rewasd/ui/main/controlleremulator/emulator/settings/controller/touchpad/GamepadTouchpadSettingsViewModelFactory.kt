/*
 * Supplies the profile to GamepadTouchpadSettingsViewModel's constructor, which a no-argument
 * default factory cannot do.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.touchpad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class GamepadTouchpadSettingsViewModelFactory(private val profile: EmulatorProfile) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // other class throws.
        if (modelClass.isAssignableFrom(GamepadTouchpadSettingsViewModel::class.java)) {
            return GamepadTouchpadSettingsViewModel(profile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
