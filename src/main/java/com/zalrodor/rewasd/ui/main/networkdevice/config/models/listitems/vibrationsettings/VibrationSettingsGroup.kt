/*
 * Builds a list group holding exactly one VibrationSettingsItem, which shares this group's
 * MainXBBindingCollection and is created in init.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

class VibrationSettingsGroup(val mainXBBindingCollection: MainXBBindingCollection) :
    GroupItem(2) {
    init {
        items = mutableListOf(VibrationSettingsItem(mainXBBindingCollection))
    }
}
