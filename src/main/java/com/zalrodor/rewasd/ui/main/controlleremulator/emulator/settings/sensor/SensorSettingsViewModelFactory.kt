/*
 * Creates SensorSettingsViewModel with a fixed sensor list, because its constructor takes an
 * argument that the default factory cannot supply.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

class SensorSettingsViewModelFactory(private val sensors: List<SensorInfo>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SensorSettingsViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SensorSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SensorSettingsViewModel(sensors) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
