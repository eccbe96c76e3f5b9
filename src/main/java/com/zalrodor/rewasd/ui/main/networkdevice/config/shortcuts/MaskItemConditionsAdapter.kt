/*
 * A RecyclerView list adapter that shows the non-empty conditions of a shortcut, one row per
 * condition. It filters the conditions it is given and submits them at construction, and later
 * updates can come through submitList. Each row binding reads two view models: the current
 * controller comes from the activity-scoped device model, and the shift comes from the config
 * model scoped to the config navigation graph. Both are read at bind time, so the fragment must
 * already be attached when rows bind.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.toSubConfigType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ItemShortcutConditionBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel

class MaskItemConditionsAdapter(private val fragment: Fragment, private val maskItemConditions: List<MaskItemCondition>)
    : ListAdapter<MaskItemCondition, MaskItemConditionsAdapter.MaskItemConditionViewHolder>(DiffCallback)
{

    private val configViewModel by fragment.navGraphViewModels<ConfigViewModel>(R.id.navigation_config)
    private val deviceViewModel by fragment.activityViewModels<CurrentNetworkDeviceViewModel>()

    init {
        // Applies the same filter as the maskItemConditions binding adapter, keeping conditions
        // that have a selected gamepad button or a described key scan code. Because of this, the
        // first list shown already excludes empty entries.
        submitList(maskItemConditions.filter { it.controllerButton.gamepadButton != GamepadButton.BTN_NOT_SELECTED || it.controllerButton.keyScanCode.description.isNotEmpty() })
    }

    /**
     * Item identity is reference equality, so an equal but newly created condition counts as a
     * removal plus an insertion. Content equality decides whether a kept item needs rebinding.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<MaskItemCondition>() {
        override fun areItemsTheSame(oldItem: MaskItemCondition, newItem: MaskItemCondition): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: MaskItemCondition, newItem: MaskItemCondition): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaskItemConditionViewHolder {
        return MaskItemConditionViewHolder(ItemShortcutConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false).prepare(fragment))
    }

    override fun onBindViewHolder(holder: MaskItemConditionViewHolder, position: Int) {
        // The flag is true only for the final row. For example, with three items only position 2
        // gets true.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class MaskItemConditionViewHolder(val binding: ItemShortcutConditionBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(maskItemCondition: MaskItemCondition, isLastPosition: Boolean) {
            // The controller type is derived from the device's current controller and the
            // sub-config given by the condition's family and family index.
            binding.controllerType = XBUtils.getControllerTypeForSubConfig(deviceViewModel.currentController.value, SubConfigTypeInfo(maskItemCondition.controllerFamily.toSubConfigType(), maskItemCondition.controllerFamilyIndex))
            // Falls back to shift 0 when no shift modifier value is set.
            binding.currentShift = configViewModel.currentShiftModificator.value ?: 0
            binding.condition = maskItemCondition
            binding.isLast = isLastPosition
            // Applies the bound values immediately, so the row has its contents before it is
            // measured, rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
