/*
 * Shows a list of MaskItem entries, where each row holds two nested lists: the item's mask
 * conditions and, through an annotations adapter in mask mode, what the item is mapped to. A row
 * view is created and prepared against the hosting fragment once per holder. Each bind then gives
 * the row new nested adapters and sets the layout variables for the output device, conditions and
 * mapping. DiffCallback tells the list which entries are the same row and which have changed.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItem
import com.zalrodor.rewasd.databinding.ItemShortcutBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.AnnotationsAdapter

class MaskItemsAdapter(
    private val fragment: Fragment,
    private val configViewModel: ConfigViewModel,
    private val deviceViewModel: CurrentNetworkDeviceViewModel,
    emptyView: View
) :
    EmptyListAdapter<MaskItem, MaskItemsAdapter.MaskItemViewHolder>(
        emptyView,
        diffCallback = DiffCallback
    ) {

    /**
     * Items count as the same row only when they are the same object instance, so an equal but
     * newly created MaskItem is handled as a removal plus an insertion, not as an in-place change.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<MaskItem>() {
        override fun areItemsTheSame(oldItem: MaskItem, newItem: MaskItem): Boolean {
            return (oldItem === newItem)
        }

        /**
         * This is reached only for pairs that areItemsTheSame matched as one instance.
         */
        override fun areContentsTheSame(oldItem: MaskItem, newItem: MaskItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaskItemViewHolder {
        val binding =
            ItemShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Preparation runs once per created holder, not on each bind, so it is not repeated when a
        // holder is reused for another position.
        binding.prepare(fragment)
        return MaskItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MaskItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MaskItemViewHolder(val binding: ItemShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(maskItem: MaskItem) {
            with(binding) {
                // New nested adapters are built on every bind, so a recycled row never keeps the
                // previous item's adapters.
                shortcutConditionsList.adapter =
                    MaskItemConditionsAdapter(fragment, maskItem.maskConditions)
                // Unlike the conditions list, this adapter is not handed the item's data; the
                // item's binding is set on the row as mappedTo below.
                xbBindingList.adapter = AnnotationsAdapter(
                    noMappingView,
                    fragment,
                    configViewModel,
                    null,
                    forMasks = true
                )
                // The output device is read from the config view model on each bind rather than
                // cached in the adapter.
                outputDevice = configViewModel.getOutputDevice()
                maskItemConditions = maskItem.maskConditions
                mappedTo = maskItem.xbBinding
                // This forces the variables just set to apply now, so the row shows the new item
                // before RecyclerView lays it out, not a frame later.
                executePendingBindings()
            }
        }
    }
}
