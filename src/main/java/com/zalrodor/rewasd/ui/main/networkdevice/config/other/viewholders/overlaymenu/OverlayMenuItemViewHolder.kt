/*
 * Shows an OverlayMenuItem in a child row. When the item carries subsector items, the row's nested
 * subsectors list is filled with a SubsectorsAdapter built from the host fragment and those items.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.overlaymenu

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
        // The item goes to the base ItemViewHolder's bind first. The optional click listener was
        // already passed to that base class in the constructor.
        super.bind(item)

        binding.overlayMenuItem = item

        // When subsectorItems is null, this step is skipped and the subsectors view keeps whatever
        // adapter it already had. Any non-null value gets a new adapter.
        item.subsectorItems?.let { subsectorItems ->
            binding.subsectors.adapter = SubsectorsAdapter(fragment, subsectorItems)
        }

        // Applies overlayMenuItem to the views now instead of on the next frame.
        binding.executePendingBindings()
    }
}
