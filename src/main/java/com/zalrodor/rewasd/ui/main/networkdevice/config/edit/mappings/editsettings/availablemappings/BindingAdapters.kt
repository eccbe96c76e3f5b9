/*
 * Lets a layout send a mapping list to a RecyclerView through the availableMappings attribute. The
 * view's adapter must already be an AvailableMappingsAdapter, or the cast fails.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping

@BindingAdapter("availableMappings")
fun RecyclerView.setAvailableMappings(availableMappings: List<BaseReWASDMapping>) {
    (adapter as AvailableMappingsAdapter).submitList(availableMappings)
}
