/*
 * Shows an OverlayMenuGroup as a group header row. The row is made clickable, the group is pushed
 * into its data-binding layout, and the change is applied at once.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.overlaymenu

import com.zalrodor.rewasd.databinding.ItemGroupOtherOverlayMenuBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuGroup

class OverlayMenuGroupViewHolder(val binding: ItemGroupOtherOverlayMenuBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: OverlayMenuGroup) {
        // This is reapplied on each bind, so a recycled header stays clickable.
        itemView.isClickable = true
        binding.overlayMenuGroup = group
        // Flushing here makes the header show the new group before it is laid out.
        binding.executePendingBindings()
    }
}
