/*
 * RecyclerView adapter that shows discovered NetworkDevice items through data binding and reports
 * taps through OnClickListener. List changes are diffed with DiffCallback, and the empty and
 * progress views are passed on to EmptyListAdapter.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.databinding.ItemDiscoveredDeviceBinding

class NetworkDeviceAdapter(emptyView: View, progressView: View, private val onClickListener: OnClickListener) :
    EmptyListAdapter<NetworkDevice, NetworkDeviceAdapter.NetworkDeviceViewHolder>(emptyView, progressView, DiffCallback) {


    companion object DiffCallback : DiffUtil.ItemCallback<NetworkDevice>() {
        /**
         * Items count as the same only when they are the same instance, so a rebuilt but equal
         * device is diffed as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: NetworkDevice, newItem: NetworkDevice): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: NetworkDevice, newItem: NetworkDevice): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkDeviceViewHolder {
        return NetworkDeviceViewHolder(ItemDiscoveredDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NetworkDeviceViewHolder, position: Int) {
        val device = getItem(position)
        // The listener is set again on every bind, so it captures the device now at this position.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(device)
        }
        holder.bind(device)
    }


    class NetworkDeviceViewHolder(private var binding: ItemDiscoveredDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(device: NetworkDevice) {
            binding.device = device
            // Applies the binding at once instead of on the next frame, so a recycled view does
            // not briefly show the previous device.
            binding.executePendingBindings()
        }
    }

    class OnClickListener(val clickListener: (device: NetworkDevice) -> Unit) {
        fun onClick(device: NetworkDevice) = clickListener(device)
    }


}
