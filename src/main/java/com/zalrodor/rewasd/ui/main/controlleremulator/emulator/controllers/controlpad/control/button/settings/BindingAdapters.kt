/*
 * Data-binding adapters tie a ControlPadButtonType to a dropdown text field and the
 * TextInputLayout around it. Binding a type looks up its icon and label through Utils and shows
 * them, while the inverse adapter reads back the adapter item at the current list selection. The
 * list adapter must be set on the view before types or a value are bound, because both setters
 * return early without it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.common.adapters.SimpleComboboxAdapter
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("currentControlPadButtonType")
fun TextInputLayout.setIconForSliderBehavior(type: ControlPadButtonType?) {
    if (type == null) {
        return
    }

    val icon = Utils.getControlPadButtonTypeIconAndText(type).first
    startIconDrawable = ContextCompat.getDrawable(context, icon)
}

@BindingAdapter("controlPadButtonTypes")
fun AutoCompleteTextView.setControlPadButtonTypes(types: List<ControlPadButtonType>?) {
    if (types == null || adapter == null) {
        return
    }
    (adapter as SimpleComboboxAdapter<ControlPadButtonType>).list = types
}

@InverseBindingAdapter(attribute = "currentControlPadButtonType")
fun AutoCompleteTextView.getCurrentControlPadButtonType(): Any? {
    return if (listSelection != AdapterView.INVALID_POSITION) {
        adapter.getItem(listSelection)
    } else {
        null
    }
}

@BindingAdapter("currentControlPadButtonType")
fun AutoCompleteTextView.setCurrentControlPadButtonType(value: Any?) {
    // Expects the field to sit two levels inside a TextInputLayout; this cast runs before the
    // adapter check, so any other layout throws.
    val inputLayout = parent.parent as TextInputLayout
    if (adapter == null) return

    // Falls back to the first item when no value is bound
    val type = value ?: (adapter.getItem(0) ?: return)

    if (adapter is SimpleComboboxAdapter<*>) {
        // If the type is not in the list, indexOf gives -1, which equals INVALID_POSITION, so the
        // inverse adapter then reads null.
        listSelection = (adapter as SimpleComboboxAdapter<ControlPadButtonType>).list.indexOf(type)

        Utils.getControlPadButtonTypeIconAndText(type as ControlPadButtonType).apply {
            setText(second)
            inputLayout.startIconDrawable = ContextCompat.getDrawable(context, first)
        }
    } else {
        setText(type.toString())
    }
}
