/*
 * Shows a virtual output-device item in a child row. bind stores it in the data-binding layout's
 * outputDeviceItem variable.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceVirtualBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual

class OutputDeviceItemVirtualViewHolder(val binding: ItemChildOtherOutputDeviceVirtualBinding) :
    ItemViewHolder(binding.root) {

    fun bind(item: OutputDeviceItemVirtual) {
        // No immediate flush follows, so the views refresh on the next frame after bind returns.
        binding.outputDeviceItem = item
    }
}
