/*
 * Binds an OverlayMenuItem child row and fills its nested subsectors list. The base ItemViewHolder
 * gets the optional click listener. The fragment is held only so it can be passed to each
 * SubsectorsAdapter.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import androidx.fragment.app.Fragment

import com.zalrodor.rewasd.databinding.ItemChildOtherOverlayMenuBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.SubsectorsAdapter

class OverlayMenuItemViewHolder(
        private val fragment: Fragment,
        private val binding: ItemChildOtherOverlayMenuBinding,
        onClickListener: IOnChildClickListener?
) : ItemViewHolder(binding.root, onClickListener) {

    fun bind(item: OverlayMenuItem) {
        super.bind(item)
        binding.overlayMenuItem = item
        item.apply {
            // A new SubsectorsAdapter is built on every bind, and only when the item has subsector
            // items; when it has none, the adapter is not set.
            subsectorItems?.let {
                binding.subsectors.adapter = SubsectorsAdapter(fragment, it)
            }
        }
        // Runs the binding after the adapter is set, so the row is complete before it is drawn.
        binding.executePendingBindings()
    }
}
