/*
 * Row holder for a controller switcher entry in the subconfig list. bind first runs the shared
 * ItemViewHolder bind, then passes the item's switcher entries and a switch callback to the
 * generated layout binding.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemChildSubconfigControllerSwitcherBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.ControllerSwitcherMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem

class ControllerSwitcherItemViewHolder(
    val binding: ItemChildSubconfigControllerSwitcherBinding,
    onClickListener: IOnChildClickListener
) :
    ItemViewHolder(binding.root, onClickListener) {

    fun bind(item: ControllerSwitcherMappingItem, onSwitched: (SwitcherItem) -> Unit) {
        super.bind(item)
        binding.apply {
            setItems(item.items)
            // The callback is replaced on every bind, so the layout always calls the lambda from
            // the latest bind call.
            setOnControllerSwitched(onSwitched)
        }
    }
}
