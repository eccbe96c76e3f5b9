/*
 * Builds the view model for a ViewModelProvider and computes the offered button list once, inside
 * create. The list comes from the current button and the controller type.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.tools.XBUtils

class AvailableGamepadMappingsViewModelFactory(
    private val currentGamepadButton: GamepadButton,
    private val controllerType: ControllerType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The cast is sound because the isAssignableFrom check ensures that T is a supertype of
        // the built class.
        @Suppress("UNCHECKED_CAST")
        return if (modelClass.isAssignableFrom(AvailableGamepadMappingsViewModel::class.java)) {
            AvailableGamepadMappingsViewModel(
                controllerType, XBUtils.iFuckingHateThatIHaveToCloneThisFunctionMyselfBecauseTheOneInEngineIsWorkingWithWrongTypesAndParametersAndIHaveNoTimeToRefactorBecauseReleaseIsInTwoDays(currentGamepadButton, controllerType, false)
            ) as T
        } else {
            // Any other requested class fails here instead of returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
