/*
 * Data binding adapters drive the keyboard settings dropdowns and labels. One group handles
 * keyboard layouts, and a parallel group does the same steps for colour schemes. For each
 * dropdown, the list attribute fills the combobox adapter. The current-value setter then writes
 * the description text, the start icon and the list selection, and the inverse adapter reads the
 * value back from that selection for two-way binding. Icons and text come from Utils as a pair of
 * drawable and string resource IDs, and a grid adapter rebuilds a set of feature labels, each
 * marked available or not, for a layout.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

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
    // A null layout leaves the current icon untouched.
    layout ?: return
    // Only the first component, the drawable resource, is needed for the start icon.
    val (icon) = Utils.getKeyboardLayoutIconAndText(layout)
    startIconDrawable = ContextCompat.getDrawable(context, icon)
}

@BindingAdapter("keyboardLayouts")
fun AutoCompleteTextView.setKeyboardLayouts(layouts: List<KeyboardLayout>?) {
    // The cast requires that a KeyboardLayoutsComboboxAdapter is already installed on the view.
    layouts ?: return
    (adapter as KeyboardLayoutsComboboxAdapter).list = layouts
}

/**
 * Yields null when no row is selected, so the bound value becomes null rather than a stale item.
 */
@InverseBindingAdapter(attribute = "currentKeyboardLayout")
fun AutoCompleteTextView.getCurrentLayout(): Any? =
    if (listSelection != AdapterView.INVALID_POSITION) adapter.getItem(listSelection) else null

@BindingAdapter("currentKeyboardLayout")
fun AutoCompleteTextView.setCurrentLayout(selected: Any?) {
    // The text view sits inside the TextInputLayout's frame, so the layout is two levels up
    val layout = parent.parent as TextInputLayout
    // A null value falls back to the adapter's first item, so an unset binding still shows the
    // first entry; the return stops here when that item is null as well.
    val layoutToSet = selected ?: adapter.getItem(0) ?: return

    if (adapter is KeyboardLayoutsComboboxAdapter) {
        val keyboardLayoutsComboboxAdapter = adapter as KeyboardLayoutsComboboxAdapter
        // indexOf searches the list given through keyboardLayouts, so a value missing from it, or
        // a list not yet set, gives -1, the same number as INVALID_POSITION, and the inverse
        // getter then reads null.
        listSelection = keyboardLayoutsComboboxAdapter.list.indexOf(layoutToSet)
        val (icon, description) = Utils.getKeyboardLayoutIconAndText(layoutToSet as KeyboardLayout)
        // description is a string resource ID, so setText resolves the localized text, the same
        // text the adapter's filter writes when a row is picked.
        setText(description)
        layout.startIconDrawable = ContextCompat.getDrawable(context, icon)
    } else
        setText(layoutToSet.toString())
}

@BindingAdapter("keyboardLayout")
fun TextView.setKeyboardLayout(layout: KeyboardLayout?) {
    layout ?: return
    val (icon, label) = Utils.getKeyboardLayoutIconAndText(layout)
    // The icon goes on the start edge, and the zeros leave the other three sides without
    // drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(label)
}

@BindingAdapter("keyboardFeatures")
fun GridLayout.setFeatures(layout: KeyboardLayout?) {
    layout ?: return

    // Views from an earlier binding are cleared first, so rebinding does not stack duplicate
    // labels.
    removeAllViews()

    // A layout with no entry in keyboardFeatures leaves the grid empty.
    val features = KeyboardRes.keyboardFeatures[layout] ?: return

    features.forEach { (feature, available) ->
        TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Uses 16 dp on the left and right, converted by dpToPx and truncated to whole
                // pixels.
                setMargins(16f.dpToPx(context).toInt(), 0, 16f.dpToPx(context).toInt(), 0)
            }
            text = context.getString(Utils.getKeyboardFeatureDescriptionRes(feature))
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = 8f.dpToPx(context).toInt()
            // Shows a check icon for an available feature and a close icon otherwise.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (available) R.drawable.ic_check else R.drawable.ic_close, 0, 0, 0
            )
        }.let(::addView)
    }
}

@BindingAdapter("currentColorScheme")
fun TextInputLayout.setIconForKeyboardColorScheme(colorScheme: KeyboardColorScheme?) {
    colorScheme ?: return
    val (icon) = Utils.getKeyboardColorSchemeIconAndText(colorScheme)
    startIconDrawable = ContextCompat.getDrawable(context, icon)
}

@BindingAdapter("colorSchemes")
fun AutoCompleteTextView.setColorSchemes(colorSchemes: List<KeyboardColorScheme>?) {
    colorSchemes ?: return
    (adapter as KeyboardColorSchemesComboboxAdapter).list = colorSchemes
}

@InverseBindingAdapter(attribute = "currentColorScheme")
fun AutoCompleteTextView.getCurrentColorScheme(): Any? =
    if (listSelection != AdapterView.INVALID_POSITION) adapter.getItem(listSelection) else null

@BindingAdapter("currentColorScheme")
fun AutoCompleteTextView.setCurrentColorScheme(selected: Any?) {
    // The text view sits inside the TextInputLayout's frame, so the layout is two levels up
    val layout = parent.parent as TextInputLayout
    // Same fallback as for layouts: the name layoutToSet holds a colour scheme here.
    val layoutToSet = selected ?: adapter.getItem(0) ?: return

    if (adapter is KeyboardColorSchemesComboboxAdapter) {
        val keyboardColorSchemesComboboxAdapter = adapter as KeyboardColorSchemesComboboxAdapter
        // Same -1 rule as for layouts: a scheme not in the list set through colorSchemes leaves no
        // valid selection.
        listSelection = keyboardColorSchemesComboboxAdapter.list.indexOf(layoutToSet)
        val (icon, description) = Utils.getKeyboardColorSchemeIconAndText(layoutToSet as KeyboardColorScheme)
        setText(description)
        layout.startIconDrawable = ContextCompat.getDrawable(context, icon)
    } else
        setText(layoutToSet.toString())
}

@BindingAdapter("colorScheme")
fun TextView.setKeyboardColorScheme(colorScheme: KeyboardColorScheme?) {
    colorScheme ?: return
    val (icon, label) = Utils.getKeyboardColorSchemeIconAndText(colorScheme)
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(label)
}
