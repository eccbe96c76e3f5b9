/*
 * Data binding adapters that connect keyboard layout and color scheme choices to Material dropdown
 * fields, plain text views and a feature grid. The list attributes pass data to the combobox
 * adapter already attached to an AutoCompleteTextView. The current-value setters select the
 * matching row and show its icon and text, and the inverse getters read the selected row back for
 * two-way binding. Icon and text come from Utils as a pair of resource ids, so each view shows the
 * same drawable and label for a given value. The dropdown setters assume the field sits two levels
 * below its TextInputLayout.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.keyboard

import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardRes
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("currentKeyboardLayout")
fun TextInputLayout.setIconForKeyboardLayout(layout: KeyboardLayout?) {
    if (layout == null) return

    // The first element of the pair is a drawable resource id; only the box's start icon changes
    // here, not its text.
    startIconDrawable = ContextCompat.getDrawable(context,
        Utils.getKeyboardLayoutIconAndText(layout).first)
}

@BindingAdapter("keyboardLayouts")
fun AutoCompleteTextView.setKeyboardLayouts(layouts: List<KeyboardLayout>?) {
    // Null leaves the previous list in place; the cast below throws unless a
    // KeyboardLayoutsComboboxAdapter was set on the view before binding runs.
    if (layouts == null) return

    (adapter as KeyboardLayoutsComboboxAdapter).list = layouts
}

/**
 * Read side of the two-way currentKeyboardLayout binding: it yields the adapter item at the list
 * selection, or null when no row is selected (INVALID_POSITION).
 */
@InverseBindingAdapter(attribute = "currentKeyboardLayout")
fun AutoCompleteTextView.getCurrentLayout(): Any? = if (listSelection != AdapterView.INVALID_POSITION)
    adapter.getItem(listSelection) else null

@BindingAdapter("currentKeyboardLayout")
fun AutoCompleteTextView.setCurrentLayout(value: Any?) {
    // The cast throws unless the field is nested exactly two levels inside a TextInputLayout,
    // whose start icon is updated below.
    val box = parent.parent as TextInputLayout
    // A null value falls back to the adapter's first item; if that is also null, the function
    // returns without touching the view.
    val currentValue = value ?: adapter.getItem(0) ?: return

    // Any other adapter type gets the value's toString instead of the localized label, and the
    // icon is left unchanged.
    if (adapter is KeyboardLayoutsComboboxAdapter) {
        // indexOf gives -1 when the value is not in the adapter's list.
        listSelection = (adapter as KeyboardLayoutsComboboxAdapter).list.indexOf(currentValue)
        // The second element is a string resource id, so setText resolves the localized label.
        val (icon, text) = Utils.getKeyboardLayoutIconAndText(currentValue as KeyboardLayout)
        setText(text)
        box.startIconDrawable = ContextCompat.getDrawable(context, icon)
    }
    else setText(currentValue.toString())
}


@BindingAdapter("keyboardLayout")
fun TextView.setKeyboardLayout(layout: KeyboardLayout?) {
    if (layout == null) return

    val (icon, text) = Utils.getKeyboardLayoutIconAndText(layout)
    // The icon goes on the start side, so it follows right-to-left layouts; the zeros clear the
    // other three drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(text)
}

@BindingAdapter("keyboardFeatures")
fun GridLayout.setFeatures(layout: KeyboardLayout?) {
    if (layout == null) return

    // Clearing first keeps repeated bindings from stacking duplicate rows; a layout with no entry
    // in KeyboardRes.keyboardFeatures leaves the grid empty.
    removeAllViews()

    val features = KeyboardRes.keyboardFeatures[layout] ?: return

    // Adds one TextView per feature in the collection's order, with a check icon when supported
    // and a close icon otherwise.
    features.forEach { (feature, isSupported) ->
        TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Sets 16dp margins at the left and right and none at the top or bottom;
                    // dpToPx returns a float that is truncated to whole pixels.
                    setMargins(16f.dpToPx(context).toInt(), 0, 16f.dpToPx(context).toInt(), 0)
                }
            text = context.getString(Utils.getKeyboardFeatureDescriptionRes(feature))
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = 8f.dpToPx(context).toInt()
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (isSupported) R.drawable.ic_check else R.drawable.ic_close, 0, 0, 0)
            // TextView has no addView, so this call resolves to the GridLayout receiver and adds
            // the new TextView to the grid.
            addView(this)
        }
    }
}

@BindingAdapter("currentColorScheme")
fun TextInputLayout.setIconForKeyboardColorScheme(colorScheme: KeyboardColorScheme?) {
    if (colorScheme == null) return

    startIconDrawable = ContextCompat.getDrawable(context,
        Utils.getKeyboardColorSchemeIconAndText(colorScheme).first)
}

@BindingAdapter("colorSchemes")
fun AutoCompleteTextView.setColorSchemes(colorSchemes: List<KeyboardColorScheme>?) {
    if (colorSchemes == null) return

    (adapter as KeyboardColorSchemesComboboxAdapter).list = colorSchemes
}

/**
 * Same contract as getCurrentLayout, with INVALID_POSITION written as -1.
 */
@InverseBindingAdapter(attribute = "currentColorScheme")
fun AutoCompleteTextView.getCurrentColorScheme(): Any? = if (listSelection != -1) adapter.getItem(
    listSelection
) else null

@BindingAdapter("currentColorScheme")
fun AutoCompleteTextView.setCurrentColorScheme(value: Any?) {
    val box = parent.parent as TextInputLayout
    // The first-item fallback is used only when the adapter has items, so an empty adapter with a
    // null value returns without changes.
    val currentValue = value ?: (if (adapter.count > 0) adapter.getItem(0) else null) ?: return

    if (adapter is KeyboardColorSchemesComboboxAdapter) {
        listSelection = (adapter as KeyboardColorSchemesComboboxAdapter).list.indexOf(currentValue)
        val (icon, text) = Utils.getKeyboardColorSchemeIconAndText(currentValue as KeyboardColorScheme)
        setText(text)
        box.startIconDrawable = ContextCompat.getDrawable(context, icon)
    }
    else setText(currentValue.toString())
}


@BindingAdapter("colorScheme")
fun TextView.setKeyboardColorScheme(colorScheme: KeyboardColorScheme?) {
    if (colorScheme == null) return

    val (icon, text) = Utils.getKeyboardColorSchemeIconAndText(colorScheme)
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(text)
}
