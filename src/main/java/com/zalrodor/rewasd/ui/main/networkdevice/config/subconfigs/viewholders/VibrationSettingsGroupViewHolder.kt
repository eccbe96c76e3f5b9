package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVibrationSettingsBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.GroupViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings.VibrationSettingsGroup

/**
 * Header row for the vibration settings group; its layout has no bindable variables.
 */
class VibrationSettingsGroupViewHolder(val binding: ItemGroupSubconfigVibrationSettingsBinding) :
    GroupViewHolder(binding.root) {

    fun bind(group: VibrationSettingsGroup) {
        itemView.isClickable = true
        binding.executePendingBindings()
    }
}
