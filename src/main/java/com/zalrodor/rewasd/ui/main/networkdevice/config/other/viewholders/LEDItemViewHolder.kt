/*
 * Child row holder that shows an LEDItem; bind only sets the layout variable, so the views refresh
 * on the next frame.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders

import com.zalrodor.rewasd.databinding.ItemChildOtherLedBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem

class LEDItemViewHolder(val binding: ItemChildOtherLedBinding)
    : ItemViewHolder(binding.root) {

    fun bind(item: LEDItem) {
        binding.ledItem = item
    }
}
