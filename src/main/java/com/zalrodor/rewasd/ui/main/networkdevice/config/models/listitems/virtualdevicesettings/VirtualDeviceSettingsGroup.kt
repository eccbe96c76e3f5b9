/*
 * Builds a list group holding exactly one VirtualDeviceSettingsItem, which shares this group's
 * MainXBBindingCollection and is created during construction in init.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem

class VirtualDeviceSettingsGroup(val mainXBBindingCollection: MainXBBindingCollection) :
    GroupItem(1) {

    init {
        items = mutableListOf(VirtualDeviceSettingsItem(mainXBBindingCollection))
    }
}
