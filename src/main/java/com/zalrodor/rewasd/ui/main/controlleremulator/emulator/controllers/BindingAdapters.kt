/*
 * Binding adapter for inertiaDecelerationDesc: it formats use_inertia_desc with the given value
 * and assigns the result to the ClickableSwitchItem body.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import androidx.databinding.BindingAdapter

import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.views.ClickableSwitchItem

@BindingAdapter("inertiaDecelerationDesc")
fun ClickableSwitchItem.setDecelerationDescription(newValue: String) {
    body = context.getString(
        R.string.use_inertia_desc,
        newValue
    )
}
