/*
 * Shows a list of BaseReWASDMapping items in a RecyclerView. Every row is bound with the same
 * virtual gamepad type and config data given to the adapter. Row taps go to the IOnMappingClicked
 * handler. DiffCallback matches items by identity and compares their contents by equality.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.databinding.ItemAvailableMappingBinding

class AvailableMappingsAdapter(
    private val virtualGamepadType: VirtualGamepadType,
    val onClickHandler: IOnMappingClicked,
    private val configData: ConfigData
) : ListAdapter<BaseReWASDMapping, AvailableMappingsAdapter.AvailableMappingViewHolder>(DiffCallback) {

    inner class AvailableMappingViewHolder(
        private val binding: ItemAvailableMappingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mapping: BaseReWASDMapping) =
            binding.run {
                // The listener is set again on every bind, so a recycled holder reports the
                // mapping it now shows.
                root.setOnClickListener {
                    onClickHandler.onMappingClicked(mapping)
                }
                baseRewasdMapping = mapping
                setVirtualGamepadType(this@AvailableMappingsAdapter.virtualGamepadType)
                setConfigData(this@AvailableMappingsAdapter.configData)
                // Applies the binding right away instead of on the next frame, so a recycled row
                // never shows its old mapping.
                executePendingBindings()
            }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<BaseReWASDMapping>() {
        /**
         * Matching uses reference identity, so an equal but newly created mapping counts as a
         * removal plus an insertion, not as an update.
         */
        override fun areItemsTheSame(oldItem: BaseReWASDMapping, newItem: BaseReWASDMapping) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: BaseReWASDMapping, newItem: BaseReWASDMapping) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableMappingViewHolder =
        AvailableMappingViewHolder(ItemAvailableMappingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AvailableMappingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface IOnMappingClicked {
        fun onMappingClicked(mapping: BaseReWASDMapping)
    }
}
