/*
 * Holds the controller type and the buttons offered as mapping targets, both fixed at
 * construction.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings

import androidx.lifecycle.ViewModel
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton

class AvailableGamepadMappingsViewModel(
    val controllerType: ControllerType,
    val availableGamepadMappings: List<GamepadButton>
) : ViewModel()
