/*
 * Binds a virtual input devices settings row: it runs the base ItemViewHolder bind, then hands the
 * item's main binding collection to the generated layout binding, which renders the row from it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemChildSubconfigVirtualInputDevicesBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings.VirtualDeviceSettingsItem

class VirtualDeviceSettingsItemViewHolder(
    val binding: ItemChildSubconfigVirtualInputDevicesBinding,
    onClickListener: IOnChildClickListener
) :
    ItemViewHolder(binding.root, onClickListener) {

    fun bind(item: VirtualDeviceSettingsItem) {
        super.bind(item)
        binding.setMainXBBindingCollection(item.mainXBBindingCollection)
    }
}
