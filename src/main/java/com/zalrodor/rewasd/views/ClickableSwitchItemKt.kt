/*
 * Data-binding adapters that expose the switch's checked state for two-way binding and route its
 * change events. They also tint the row's icon and switch, either from a raw color or from a shift
 * number.
 */
@file:JvmName("ClickableSwitchItemKt")

package com.zalrodor.rewasd.views

import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.tools.setColorStateList

@InverseBindingAdapter(attribute = "isChecked")
fun ClickableSwitchItem.isChecked() = switchToggle.isChecked

@BindingAdapter("isChecked")
fun ClickableSwitchItem.setChecked(newVal: Boolean) {
    // The write is skipped when the value already matches, so a value fed back by two-way binding
    // makes no further change.
    if (switchToggle.isChecked == newVal) return
    switchToggle.isChecked = newVal
}

/**
 * With requireAll false, either argument may be null, and any listener set earlier on the switch
 * is replaced.
 */
@BindingAdapter(
    value = ["onCheckedChanged", "isCheckedAttrChanged"],
    requireAll = false
)
fun ClickableSwitchItem.setListeners(
    listener: CompoundButton.OnCheckedChangeListener?,
    attrChange: InverseBindingListener?
) {
    // One switch listener serves both roles: it notifies two-way binding first, then
    // the bound listener and onCheckChanged.
    switchToggle.setOnCheckedChangeListener { button, isChecked ->
        attrChange?.onChange()
        listener?.onCheckedChanged(button, isChecked)
        onCheckChanged?.invoke(isChecked)
    }
}

@BindingAdapter("shiftTint")
fun ClickableSwitchItem.setShiftTint(shift: Int?) {
    // A null shift leaves the current tint unchanged.
    shift?.let {
        setTint(Utils.getColorForShift(context, it))
    }
}

@BindingAdapter("tint")
fun ClickableSwitchItem.setTint(color: Int) {
    // The icon is looked up by id inside the inner item, and the same color also goes to the
    // switch.
    clickableItem.findViewById<ImageView>(R.id.icon).setColorFilter(color)
    switchToggle.setColorStateList(color)
}
