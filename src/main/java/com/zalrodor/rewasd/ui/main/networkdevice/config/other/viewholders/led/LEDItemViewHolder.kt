/*
 * Shows an LEDItem in a child row by handing it to the row's data-binding layout.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.led

import com.zalrodor.rewasd.databinding.ItemChildOtherLedBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem

class LEDItemViewHolder(val binding: ItemChildOtherLedBinding) :
    ItemViewHolder(binding.root) {

    fun bind(item: LEDItem) {
        // No executePendingBindings call follows, so the views update on the binding's next
        // scheduled pass, not during bind.
        binding.ledItem = item
    }
}
