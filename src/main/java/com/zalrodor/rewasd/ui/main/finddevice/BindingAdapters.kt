/*
 * Data binding adapter for "devicesList" that hands the list to the RecyclerView's
 * NetworkDeviceAdapter; the cast fails if any other adapter is set.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice

@BindingAdapter("devicesList")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<NetworkDevice>) {
    val adapter = recyclerView.adapter as NetworkDeviceAdapter
    adapter.submitList(data)
    adapter.notifyDataSetChanged()
}
