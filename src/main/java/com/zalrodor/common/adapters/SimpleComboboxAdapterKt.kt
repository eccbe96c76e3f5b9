/*
 * Binding adapter that shows a text resource with an optional start icon, and leaves the view
 * unchanged when both values are null.
 */
@file:JvmName("SimpleComboboxAdapterKt")

package com.zalrodor.common.adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("text", "icon")
fun TextView.setIconAndText(textRes: Int?, iconRes: Int?) {
    if (textRes == null && iconRes == null) return //do nothing
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
    text = if (textRes == null) "" else context.getText(textRes)
}
