/*
 * Holds the control pad panel's editable choices as LiveData, with the fixed option lists in its
 * companion object.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.views.iconpicker.IconPack

class CreateEmulatorProfileControlPadSettingsViewModel(
    private val setting: ControlPadUiSetting
) : ViewModel() {

    companion object {
        /**
         * Every enum constant, in declaration order.
         */
        val AVAILABLE_TYPES = ControlPadButtonType.values().toList()

        /**
         * Only the first two packs are offered.
         */
        val AVAILABLE_ICON_PACKS = listOf(
            EmulatorControlPad.Button.ICON_PACKS[0],
            EmulatorControlPad.Button.ICON_PACKS[1]
        )
    }

    val defaultButtonType: MutableLiveData<ControlPadButtonType> =
        MutableLiveData(setting.defaultButtonType)

    /**
     * This always starts at the first pack and ignores the index already stored in setting.
     */
    val defaultIconPack: MutableLiveData<IconPack> = MutableLiveData(AVAILABLE_ICON_PACKS[0])

}
