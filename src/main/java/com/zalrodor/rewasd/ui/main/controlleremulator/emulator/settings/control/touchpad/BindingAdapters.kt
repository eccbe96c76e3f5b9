/*
 * Data-binding adapters that show a MouseTouchpadBehavior as an icon plus text, taking both ids
 * from Utils.getMouseTouchpadBehaviorIconAndText, on a TextInputLayout, an AutoCompleteTextView
 * dropdown or a plain TextView. The dropdown binding is two-way: the setter writes the selection
 * index, label and icon, and the inverse getter reads back the item at listSelection.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("currentMouseTouchpadBehavior")
fun TextInputLayout.setCurrentMouseTouchpadBehavior(behavior: MouseTouchpadBehavior?) {
    if (behavior == null)
        return

    val iconAndText = Utils.getMouseTouchpadBehaviorIconAndText(behavior)
    val iconId = iconAndText.first

    // Because this when is used as a value, it must cover every behavior, so adding a new behavior
    // stops compilation until it gets a description here.
    val description = when (behavior) {
        MouseTouchpadBehavior.SeparateButtons -> "Vertical Scroll: Drag with 2 fingers"
        MouseTouchpadBehavior.NoButtons -> "Left Mouse Button: Tap with 1 finger\nRight Mouse button: Tap with 2 fingers\nVertical Scroll: Drag with 2 fingers"
    }

    helperText = description
    startIconDrawable = ContextCompat.getDrawable(context, iconId)
}

@BindingAdapter("mouseTouchpadBehaviors")
fun AutoCompleteTextView.setMouseTouchpadBehaviors(behaviors: List<MouseTouchpadBehavior>?) {
    if (behaviors == null)
        return

    // The dropdown's adapter must already be a MouseTouchpadBehaviorsComboboxAdapter; any other
    // adapter, or none, makes this cast throw.
    val adapter = adapter as MouseTouchpadBehaviorsComboboxAdapter

    adapter.list = behaviors
}

@InverseBindingAdapter(attribute = "currentMouseTouchpadBehavior")
fun AutoCompleteTextView.getCurrentMouseTouchpadBehavior(): Any? {
    // Returns null while no row is selected, which the two-way binding passes back to the bound
    // property.
    return if (listSelection != AdapterView.INVALID_POSITION) adapter.getItem(listSelection) else null
}

@BindingAdapter("currentMouseTouchpadBehavior")
fun AutoCompleteTextView.setCurrentMouseTouchpadBehavior(value: Any?) {
    // Requires the text view to sit two levels below a TextInputLayout, which receives the icon;
    // another layout makes this cast throw.
    val parent = parent.parent as TextInputLayout
    // Falls back to the first adapter item when nothing is selected
    val value = value ?: adapter.getItem(0) ?: return

    if (adapter is MouseTouchpadBehaviorsComboboxAdapter) {
        // indexOf gives -1 for a value missing from the list, which is INVALID_POSITION, so the
        // inverse getter then returns null.
        listSelection = (adapter as MouseTouchpadBehaviorsComboboxAdapter).list.indexOf(value)
        val iconAndText = Utils.getMouseTouchpadBehaviorIconAndText(value as MouseTouchpadBehavior)

        val iconId = iconAndText.first
        val textId = iconAndText.second

        setText(textId)
        parent.startIconDrawable = ContextCompat.getDrawable(context, iconId)
    } else {
        // Other adapters get no icon, only the value's string form.
        setText(value.toString())
    }
}

@BindingAdapter("mouseTouchpadBehavior")
fun TextView.setMouseTouchpadBehavior(behavior: MouseTouchpadBehavior?) {
    if (behavior == null)
        return

    val iconAndText = Utils.getMouseTouchpadBehaviorIconAndText(behavior)

    val iconId = iconAndText.first
    val textId = iconAndText.second

    // Zeros leave the top, end and bottom drawables empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
    setText(textId)
}
