/*
 * Shows a left-stick output-device item in a child row. bind stores the item in the row's
 * data-binding layout and does nothing else.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceLeftStickBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick

class OutputDeviceItemLeftStickViewHolder(
    val binding: ItemChildOtherOutputDeviceLeftStickBinding
) : ItemViewHolder(binding.root) {

    fun bind(item: OutputDeviceItemLeftStick) {
        // Without executePendingBindings, the row updates on the binding's next scheduled pass and
        // not within this call.
        binding.outputDeviceItem = item
    }
}
