/*
 * Builds SliderSettingsViewModel instances bound to one given SliderSettings object, which the
 * default ViewModel creation cannot supply as a constructor argument.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderSettings

class SliderSettingsViewModelFactory(private val sliderSettings: SliderSettings) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts requests for SliderSettingsViewModel or any of its supertypes.
        // Any other class reaches the throw below.
        if (modelClass.isAssignableFrom(SliderSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SliderSettingsViewModel(sliderSettings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
