/*
 * Shows a physical output-device item in a child row. bind assigns it to the data-binding layout's
 * outputDeviceItem variable.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDevicePhysicalBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemPhysical

class OutputDeviceItemPhysicalViewHolder(
    val binding: ItemChildOtherOutputDevicePhysicalBinding
) : ItemViewHolder(binding.root) {

    fun bind(item: OutputDeviceItemPhysical) {
        // The binding is not flushed here, so the views show the new item only after the next
        // frame.
        binding.outputDeviceItem = item
    }
}
