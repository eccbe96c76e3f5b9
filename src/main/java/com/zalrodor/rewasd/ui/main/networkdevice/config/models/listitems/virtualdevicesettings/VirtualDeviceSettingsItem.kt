/*
 * A child list item that only carries a MainXBBindingCollection and passes the constant 0 to
 * ChildItem.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

class VirtualDeviceSettingsItem(val mainXBBindingCollection: MainXBBindingCollection) :
    ChildItem(0)
