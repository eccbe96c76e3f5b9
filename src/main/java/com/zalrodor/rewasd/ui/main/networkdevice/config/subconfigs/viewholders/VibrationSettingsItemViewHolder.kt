/*
 * Binds a vibration settings row. After the base bind, it gives the layout the item's main binding
 * collection. It then decides from the current controller whether the trigger-motor controls are
 * visible.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVibrationSettingsBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.vibrationsettings.VibrationSettingsItem

class VibrationSettingsItemViewHolder(
    val binding: ItemChildSubconfigVibrationSettingsBinding,
    onClickListener: IOnChildClickListener
) :
    ItemViewHolder(binding.root, onClickListener) {

    fun bind(item: VibrationSettingsItem, currentController: BaseController?) {
        super.bind(item)
        binding.apply {
            setMainXBBindingCollection(item.mainXBBindingCollection)
            // Only a Controller exposes motorsInfo here. A null controller or any other
            // BaseController subtype yields false, which hides the trigger section.
            setIsTriggerVisible(if (currentController is Controller) (currentController).motorsInfo.hasTriggerMotors else false)
        }
    }
}
