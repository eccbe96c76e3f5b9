/*
 * Binds an LEDGroup header row of the expandable config list to its data-binding layout and marks
 * the row clickable.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import com.zalrodor.rewasd.databinding.ItemGroupOtherLedBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup

class LEDGroupViewHolder(val binding: ItemGroupOtherLedBinding)
    : GroupViewHolder(binding.root) {

    fun bind(group: LEDGroup) {
        itemView.isClickable = true
        binding.ledGroup = group
        // Runs the binding at once so the row shows the new group right away.
        binding.executePendingBindings()
    }
}
