/*
 * Creates AvailableMappingsViewModel with the mapping list given to the factory, so the view model
 * provider can pass that list in as a constructor argument.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping

class AvailableMappingsViewModelFactory(private val availableMappings: List<BaseReWASDMapping>) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Accepts any class that AvailableMappingsViewModel can be assigned to, ViewModel itself
        // included. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AvailableMappingsViewModel::class.java))
        {
            @Suppress("UNCHECKED_CAST")
            return AvailableMappingsViewModel(availableMappings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
