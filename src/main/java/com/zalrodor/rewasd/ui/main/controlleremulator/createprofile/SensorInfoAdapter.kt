package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.databinding.ItemSensorInfoBinding

class SensorInfoAdapter: ListAdapter<SensorInfo, SensorInfoAdapter.SensorInfoViewHolder>(DiffCallback) {
    class SensorInfoViewHolder(private var binding: ItemSensorInfoBinding):
        RecyclerView.ViewHolder(binding.root) {
            fun bind(sensorInfo: SensorInfo) {
                binding.sensorInfo = sensorInfo
                // The tapped item is changed in place. Reassigning sensorInfo refreshes the views
                // bound to monitored.
                binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    sensorInfo.isMonitored = isChecked
                    binding.sensorInfo = sensorInfo
                }

                // Applies the binding now, so a recycled row never shows the previous item's
                // values.
                binding.executePendingBindings()
            }
        }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of [SensorInfo]
     * has been updated.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<SensorInfo>() {
        /**
         * Compares by reference, so two equal but distinct SensorInfo objects count as different
         * items.
         */
        override fun areItemsTheSame(oldItem: SensorInfo, newItem: SensorInfo): Boolean {
            return oldItem === newItem
        }
        override fun areContentsTheSame(oldItem: SensorInfo, newItem: SensorInfo): Boolean {
            // Relies on SensorInfo's equals to decide whether a row is redrawn.
            return oldItem == newItem
        }
    }

    /**
     * Create new [RecyclerView] item views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorInfoViewHolder {
        return SensorInfoViewHolder(ItemSensorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Replaces the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: SensorInfoViewHolder, position: Int) {
        val currentProfile = getItem(position)
        holder.bind(currentProfile)
    }
}
