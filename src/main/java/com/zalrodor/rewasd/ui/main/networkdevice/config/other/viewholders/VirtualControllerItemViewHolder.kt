/*
 * Child row holder that shows a VirtualControllerItem; bind only sets the layout variable, with no
 * click listener and no immediate binding pass.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import com.zalrodor.rewasd.databinding.ItemChildOtherVirtualControllerBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller.VirtualControllerItem

class VirtualControllerItemViewHolder(val binding: ItemChildOtherVirtualControllerBinding)
    : ItemViewHolder(binding.root) {

    fun bind(item: VirtualControllerItem) {
        binding.virtualControllerItem = item
    }
}
