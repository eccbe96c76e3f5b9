/*
 * Binds the header row of the virtual input devices group, passing the group's
 * mainXBBindingCollection to the layout.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVirtualInputDevicesBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualdevicesettings.VirtualDeviceSettingsGroup

/**
 * Header row for the virtual input devices group; it binds the group's binding collection.
 */
class VirtualDevicesGroupViewHolder(val binding: ItemGroupSubconfigVirtualInputDevicesBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: VirtualDeviceSettingsGroup) {
        itemView.isClickable = true
        binding.mainXBBindingCollection = group.mainXBBindingCollection
        // Applies the new value at once, so a recycled row shows this group's collection before it
        // is drawn.
        binding.executePendingBindings()
    }
}
