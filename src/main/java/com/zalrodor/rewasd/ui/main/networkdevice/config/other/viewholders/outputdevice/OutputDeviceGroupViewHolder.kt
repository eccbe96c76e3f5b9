package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemGroupOtherVirtualControllerBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceGroup

/**
 * Header row for the output device group; its layout has no bindable variables.
 */
class OutputDeviceGroupViewHolder(val binding: ItemGroupOtherVirtualControllerBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: OutputDeviceGroup) {
        itemView.isClickable = true
        binding.executePendingBindings()
    }
}
