/*
 * Data binding adapter that fills a ClickableSwitchItem's body with the use_inertia_desc string,
 * with the bound deceleration value formatted into it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.inertia

import androidx.databinding.BindingAdapter
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.views.ClickableSwitchItem

@BindingAdapter("inertiaDecelerationDesc")
fun ClickableSwitchItem.setDecelerationDescription(newValue: String) {
    body = context.getString(R.string.use_inertia_desc, newValue)
}
