/*
 * Lets layouts hand a button list to a RecyclerView through the availableButtons attribute. The
 * view must already use an AvailableButtonsAdapter, or the cast throws.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper

@BindingAdapter("availableButtons")
fun RecyclerView.setAvailableButtons(availableButtons: List<ControllerButtonWrapper>) {
    val adapter = adapter as AvailableButtonsAdapter
    adapter.buttons = availableButtons
}
