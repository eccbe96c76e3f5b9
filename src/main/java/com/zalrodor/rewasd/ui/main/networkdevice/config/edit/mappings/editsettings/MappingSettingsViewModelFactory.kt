/*
 * Builds MappingSettingsViewModel instances for ViewModelProvider, passing the binding,
 * sub-config, optional controller and output device into its constructor.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData

class MappingSettingsViewModelFactory(
    private val editXBBindingData: EditXBBindingData,
    private val editSubConfigData: EditSubConfigData,
    private val currentController: BaseController?,
    private val outputDevice: OutputDevice
) : ViewModelProvider.Factory {
    /**
     * Each call constructs a new view model from the same four captured values, and a null
     * currentController is passed through unchanged.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MappingSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MappingSettingsViewModel(editXBBindingData, editSubConfigData, currentController, outputDevice) as T
        }
        // Reached when the requested class is neither MappingSettingsViewModel nor one of its
        // supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
