/*
 * Creates the button-picker view model and derives its list of existing bindings from the config
 * data. It finds the sub-config whose type info equals the given one. Shift 0 uses that
 * sub-config's main binding collection, and any other shift uses the shift collection with the
 * same number. A Gamepad sub-config takes the collection's own bindings, while other types take
 * the xbBinding of each controller binding. Bindings that are empty once activator descriptions
 * are ignored are dropped before the list is passed on.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo

class SelectControllerButtonViewModelFactory(
    private val controllerType: ControllerType,
    private val subConfigTypeInfo: SubConfigTypeInfo,
    private val currentShift: Int,
    private val configData: ConfigData,
    private val currentController: BaseController?,
    private val buttonsWithJumpToShift: List<AssociatedControllerButton>
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SelectControllerButtonViewModel or any supertype of it, so a request for a more
        // general class also gets this view model.
        if (modelClass.isAssignableFrom(SelectControllerButtonViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SelectControllerButtonViewModel(
                controllerType,
                subConfigTypeInfo,
                currentShift,
                configData.subConfigs.first { it.subConfigTypeInfo == subConfigTypeInfo }.let { subConfig ->
                    (if (currentShift != 0) {
                        // This also throws when no shift collection has the number currentShift.
                        subConfig.mainXBBindingCollection.shiftXBBindingCollections.first {
                            it.shiftModificatorNum == currentShift
                        }
                    } else subConfig.mainXBBindingCollection)
                        .let { it as BaseXBBindingCollection }
                        .let { bindingCollection ->
                            (if (subConfigTypeInfo.subConfigType == SubConfigType.Gamepad) {
                                bindingCollection.bindingCollection
                            } else {
                                bindingCollection.controllerBindings.map { it.xbBinding }
                            })
                                .filter { !it.isEmptyIgnoreActivatorDescriptions }
                        }
                },
                currentController,
                buttonsWithJumpToShift
            ) as T
        }

        // Reached for any class this factory cannot build.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
