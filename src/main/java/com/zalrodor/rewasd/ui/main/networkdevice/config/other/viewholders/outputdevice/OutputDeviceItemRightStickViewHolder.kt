/*
 * Shows a right-stick output-device item in a child row. bind gives the item to the row's
 * data-binding layout, and the layout expressions render it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceRightStickBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick

class OutputDeviceItemRightStickViewHolder(
    val binding: ItemChildOtherOutputDeviceRightStickBinding
) : ItemViewHolder(binding.root) {

    fun bind(item: OutputDeviceItemRightStick) {
        // This only assigns the variable; the views catch up on the binding's next scheduled pass.
        binding.outputDeviceItem = item
    }

}
