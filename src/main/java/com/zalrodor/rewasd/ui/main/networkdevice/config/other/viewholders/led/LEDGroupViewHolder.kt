/*
 * Shows an LEDGroup as a group header row. The row is made clickable and the group is pushed into
 * its data-binding layout.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.led

import com.zalrodor.rewasd.databinding.ItemGroupOtherLedBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup

class LEDGroupViewHolder(val binding: ItemGroupOtherLedBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: LEDGroup) {
        // This is set again on every bind, so a recycled header row is clickable whatever it was
        // before.
        itemView.isClickable = true
        binding.ledGroup = group
        binding.executePendingBindings()
    }
}
