/*
 * Holds the full mapping list and five on/off category flags, and publishes a filtered copy of the
 * list whenever any flag changes. All five flags feed one mediator, and each emission rebuilds the
 * list from scratch through recreateList, so the original order of the mappings is kept. Every
 * flag starts true, so the first list built contains every mapping. isRadialMenuFilterVisible sits
 * outside this flow; it only tells whether any overlay menu command exists.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.OverlayMenuCommand

class AvailableMappingsViewModel(val availableMappings: List<BaseReWASDMapping>) : ViewModel() {

    /**
     * Computed once at construction and never updated afterwards.
     */
    val isRadialMenuFilterVisible =
        MutableLiveData(availableMappings.any { it is OverlayMenuCommand })
    var isRadialMenuCommand = MutableLiveData(true)
    var isKeyboard = MutableLiveData(true)
    var isMouse = MutableLiveData(true)
    var isGamepad = MutableLiveData(true)
    var isCommand = MutableLiveData(true)

    val filteredMappings = MediatorLiveData<List<BaseReWASDMapping>>()

    init {
        // Every flag already holds a value, so once filteredMappings gains an active observer,
        // each source fires and the list gets built. Until then, filteredMappings.value stays
        // null.
        filteredMappings.addSource(isKeyboard) { filteredMappings.value = recreateList() }
        filteredMappings.addSource(isMouse) { filteredMappings.value = recreateList() }
        filteredMappings.addSource(isGamepad) { filteredMappings.value = recreateList() }
        filteredMappings.addSource(isCommand) { filteredMappings.value = recreateList() }
        filteredMappings.addSource(isRadialMenuCommand) { filteredMappings.value = recreateList() }
    }

    fun recreateList(): List<BaseReWASDMapping> {
        val result = mutableListOf<BaseReWASDMapping>()

        // The first matching category test decides, in this order: keyboard, mouse, gamepad,
        // command. The !! reads depend on each flag holding a non-null value. For example, with
        // only isMouse set to false, just the mouse-category mappings are dropped.
        val filtered = availableMappings.filter {
            when {
                it.pcKeyCategory.isKeyboard() -> when (it) {
                    is KeyScanCodeV2 -> when (it.keyScanCodeCategory) {
                        // Keys in the GuiReserved or Empty scan code category stay listed even
                        // when the keyboard flag is off.
                        KeyScanCodeCategory.GuiReserved, KeyScanCodeCategory.Empty -> true
                        else -> isKeyboard.value!!
                    }
                    else -> isKeyboard.value!!
                }
                it.pcKeyCategory.isMouse() -> isMouse.value!!
                it.pcKeyCategory.isGamepad() -> isGamepad.value!!
                // Overlay menu commands follow the radial-menu flag rather than the command flag.
                it.pcKeyCategory.isCommand() -> when (it) {
                    is OverlayMenuCommand -> isRadialMenuCommand.value!!
                    // the user command with id 18 follows the gamepad filter
                    else -> if (it is BaseReWASDUserCommand && it.id == 18) {
                        isGamepad.value!!
                    } else {
                        isCommand.value!!
                    }
                }
                else -> true
            }
        }

        result.addAll(filtered)
        return result
    }
}
