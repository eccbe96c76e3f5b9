/*
 * Shows a gyro output-device item in a child row. bind only sets the layout's data-binding
 * variable and leaves the rendering to the layout's expressions.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other.viewholders.outputdevice

import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceGyroBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro

class OutputDeviceItemGyroViewHolder(
    val binding: ItemChildOtherOutputDeviceGyroBinding
) : ItemViewHolder(binding.root) {

    fun bind(item: OutputDeviceItemGyro) {
        // The views are not refreshed here; the binding applies this value on its next frame.
        binding.outputDeviceItem = item
    }
}
