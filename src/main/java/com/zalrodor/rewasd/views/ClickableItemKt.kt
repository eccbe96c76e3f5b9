/*
 * A data binding adapter that maps the icon attribute to ClickableItem.iconRes.
 */
@file:JvmName("ClickableItemKt")

package com.zalrodor.rewasd.views

import androidx.databinding.BindingAdapter

@BindingAdapter("icon")
fun ClickableItem.setImageFromResource(resource: Int) {
    iconRes = resource
}
