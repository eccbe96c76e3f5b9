/*
 * Binding adapters that show a MouseTouchpadBehavior as an icon and text. A TextInputLayout gets a
 * helper hint and a start icon, and a TextView gets a start drawable and a label. An
 * AutoCompleteTextView has its behaviors pushed into its combobox adapter. It also has a two-way
 * "currentMouseTouchpadBehavior" attribute: the setter records the item's index in listSelection
 * and shows its text and icon, and the inverse getter reads that index back.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("currentMouseTouchpadBehavior")
fun TextInputLayout.setCurrentMouseTouchpadBehavior(
    behavior: MouseTouchpadBehavior?,
) {
    if (behavior == null) {
        return
    }

    val (icon, _) = Utils.getMouseTouchpadBehaviorIconAndText(behavior)
    // The when has no else branch and is used as a value, so it must name every
    // MouseTouchpadBehavior.
    helperText = when (behavior) {
        MouseTouchpadBehavior.NoButtons -> {
            "Left Mouse Button: Tap with 1 finger" + "\n" +
                    "Right Mouse button: Tap with 2 fingers" + "\n" +
                    "Vertical Scroll: Drag with 2 fingers"
        }
        MouseTouchpadBehavior.SeparateButtons -> {
            "Vertical Scroll: Drag with 2 fingers"
        }
    }
    setStartIconDrawable(ContextCompat.getDrawable(context, icon))
}

@BindingAdapter(value = ["mouseTouchpadBehaviors"])
fun AutoCompleteTextView.setMouseTouchpadBehaviors(
    behaviors: List<MouseTouchpadBehavior>?,
) {
    if (behaviors == null) return
    // The view's adapter must already be a MouseTouchpadBehaviorsComboboxAdapter, or this cast
    // throws.
    with(adapter as MouseTouchpadBehaviorsComboboxAdapter) { this.list = behaviors }
}


@InverseBindingAdapter(attribute = "currentMouseTouchpadBehavior")
fun AutoCompleteTextView.getCurrentMouseTouchpadBehavior() =
    if (this.listSelection != -1) adapter.getItem(listSelection)
    else null

@BindingAdapter("currentMouseTouchpadBehavior")
fun AutoCompleteTextView.setCurrentMouseTouchpadBehavior(
    value: Any?,
) {
    // The view's grandparent must be a TextInputLayout, or this cast throws.
    val layout = (parent.parent as TextInputLayout)
    layout.run {
        (value ?: adapter.getItem(0))?.let {
            val adapter = adapter
            if (adapter is MouseTouchpadBehaviorsComboboxAdapter) {
                // A value missing from the list gives -1 here, which the inverse getter turns into
                // null.
                listSelection = adapter.list.indexOf(it)
                val (icon, text) = Utils.getMouseTouchpadBehaviorIconAndText(it as MouseTouchpadBehavior)
                setText(text)
                setStartIconDrawable(
                    ContextCompat.getDrawable(this@setCurrentMouseTouchpadBehavior.context, icon)
                )
            } else {
                setText(it.toString())
            }
        }
    }
}

@BindingAdapter("mouseTouchpadBehavior")
fun TextView.setMouseTouchpadBehavior(
    behavior: MouseTouchpadBehavior?,
) {
    if (behavior == null) {
        return
    }

    val (icon, text) = Utils.getMouseTouchpadBehaviorIconAndText(behavior)
    // The zeros leave the top, end and bottom drawables empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(text)
}
