/*
 * Binds an OverlayMenuGroup header row to its data-binding layout and marks the row clickable.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import com.zalrodor.rewasd.databinding.ItemGroupOtherOverlayMenuBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuGroup

class OverlayMenuGroupViewHolder(
        val binding: ItemGroupOtherOverlayMenuBinding
) : GroupViewHolder(binding.root) {

    fun bind(group: OverlayMenuGroup) {
        itemView.isClickable = true
        binding.overlayMenuGroup = group
        // Forces the binding to run now, so the row holds the new group's values before it is
        // drawn.
        binding.executePendingBindings()
    }
}
