/*
 * Data-binding adapters that show a TriggerBehavior as an icon and label, and let an
 * AutoCompleteTextView pick one in both directions. Utils.getTriggerBehaviorIconAndText returns a
 * pair: the first value is a drawable resource id and the second is a string resource id.
 * setBehaviors fills the dropdown, setCurrentBehavior shows the bound value, and
 * getCurrentBehavior hands the picked item back.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings

import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

/**
 * This shares its attribute with the AutoCompleteTextView setter below. Data binding uses this
 * version for a TextInputLayout, where it changes only the start icon.
 */
@BindingAdapter("currentTriggerBehavior")
fun TextInputLayout.setIconForSliderBehavior(behavior: TriggerBehavior?) {
    behavior ?: return

    startIconDrawable = ContextCompat.getDrawable(context, Utils.getTriggerBehaviorIconAndText(behavior).first)
}

@BindingAdapter("triggerBehaviors")
fun AutoCompleteTextView.setBehaviors(behaviors: List<TriggerBehavior>?) {
    behaviors ?: return

    // The cast throws ClassCastException unless the view already holds a
    // TriggerBehaviorComboboxAdapter.
    val adapter = this.adapter as TriggerBehaviorComboboxAdapter
    adapter.list = behaviors
}

@InverseBindingAdapter(attribute = "currentTriggerBehavior")
fun AutoCompleteTextView.getCurrentBehavior(): Any? {
    // A selection of -1 means nothing is picked, and it reads back as null.
    return if (listSelection == -1) null else adapter.getItem(listSelection)
}

@BindingAdapter("currentTriggerBehavior")
fun AutoCompleteTextView.setCurrentBehavior(value: Any?) {
    // The field is expected to sit two levels below its TextInputLayout, and that layout's start
    // icon is updated below.
    val layout = this.parent.parent as TextInputLayout
    // Without a value, fall back to the adapter's first item
    value ?: run {
        adapter.getItem(0)?.let { setCurrentBehavior(it) }

        return
    }

    if (adapter is TriggerBehaviorComboboxAdapter) {
        // indexOf returns -1 when the value is not in the list, which leaves no row selected.
        listSelection = (adapter as TriggerBehaviorComboboxAdapter).list.indexOf(value)
        val pair = Utils.getTriggerBehaviorIconAndText(value as TriggerBehavior)
        val iconId = pair.first
        val txtId = pair.second
        setText(txtId)
        layout.startIconDrawable = ContextCompat.getDrawable(context, iconId)
    }
    else {
        setText(value.toString())
    }
}

@BindingAdapter("triggerBehavior")
fun TextView.setBehavior(behavior: TriggerBehavior?) {
    behavior ?: return

    val iconAndText = Utils.getTriggerBehaviorIconAndText(behavior)
    val icon = iconAndText.first
    val text = iconAndText.second
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(text)
}
