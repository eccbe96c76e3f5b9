/*
 * Shows one OverlayMenuItem in a submenu row. bind puts the item into the row's data-binding
 * layout and applies it right away, so the row shows current values before it is drawn.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.databinding.ItemChildOtherOverlaySubmenuBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem

class SubsectorViewHolder(private val binding: ItemChildOtherOverlaySubmenuBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OverlayMenuItem) {
        binding.overlayMenuItem = item
        binding.executePendingBindings()
    }
}
