package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemGroupSubconfigMappingsBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingsGroup

/**
 * Header row for the mappings group; it binds the group through data binding.
 */
class MappingsGroupViewHolder(val binding: ItemGroupSubconfigMappingsBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: MappingsGroup) {
        itemView.isClickable = true
        binding.mappings = group
        binding.executePendingBindings()
    }
}
