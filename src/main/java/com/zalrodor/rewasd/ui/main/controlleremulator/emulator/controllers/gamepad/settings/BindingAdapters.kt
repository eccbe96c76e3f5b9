/*
 * Data binding adapters that show LED view types and button group types in dropdown fields and
 * text views. Utils turns each value into an icon and a label. The setters put the icon on the
 * enclosing TextInputLayout and the label in the field. They also store the item's index in
 * listSelection, which the inverse adapters read back to report the choice.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.LEDViewTypesComboboxAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * Sets only the layout's start icon; a null type leaves the current icon as it is.
 */
@BindingAdapter("currentLEDViewType")
fun TextInputLayout.setCurrentLEDViewType(type: LEDViewType?) {
	type?.let {
		val iconRes = Utils.getLEDViewTypeIconAndText(it).first
		startIconDrawable = ContextCompat.getDrawable(context, iconRes)
	}
}

@BindingAdapter("ledViewTypes")
fun AutoCompleteTextView.setLEDViewTypes(types: List<LEDViewType>?) {
	// A null list is ignored; otherwise the view's adapter must be an LEDViewTypesComboboxAdapter,
	// or the cast throws.
	types ?: return
	(adapter as LEDViewTypesComboboxAdapter).list = types
}

/**
 * Inverse of the currentLEDViewType setter below: returns the adapter item at listSelection, or
 * null when no valid index is stored.
 */
@InverseBindingAdapter(attribute = "currentLEDViewType")
fun AutoCompleteTextView.getCurrentLEDViewType(): Any? =
	if (listSelection != AdapterView.INVALID_POSITION) adapter.getItem(listSelection) else null

@BindingAdapter("currentLEDViewType")
fun AutoCompleteTextView.setCurrentLEDViewType(newValue1: Any?) {
	// The field must sit two levels below a TextInputLayout, or this cast throws
	// ClassCastException.
	val textInputLayout = parent.parent as TextInputLayout
	// A null value falls back to the adapter's first item; if that is also null, the call does
	// nothing.
	val newValue = newValue1 ?: adapter.getItem(0) ?: return
	if (adapter is LEDViewTypesComboboxAdapter) {
		val ledViewTypesComboboxAdapter = adapter as LEDViewTypesComboboxAdapter
		// indexOf gives -1 for a value not in the list, which equals INVALID_POSITION, so the
		// inverse getter then returns null.
		listSelection = ledViewTypesComboboxAdapter.list.indexOf(newValue)
		val iconAndText = Utils.getLEDViewTypeIconAndText(newValue as LEDViewType)
		val iconRes = iconAndText.first
		setText(iconAndText.second)
		textInputLayout.startIconDrawable = ContextCompat.getDrawable(context, iconRes)
	} else
		setText(newValue.toString())
}

@BindingAdapter("ledViewType")
fun TextView.setLedViewType(type: LEDViewType?) {
	type?.let {
		val (icon, text) = Utils.getLEDViewTypeIconAndText(it)
		// The icon goes in the start slot, and the other three drawables are cleared by passing 0.
		setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
		setText(text)
	}
}

@BindingAdapter("currentButtonGroupType")
fun TextInputLayout.setCurrentButtonGroupType(type: ButtonGroupType?) {
	type ?: return
	val iconRes = Utils.getButtonGroupTypeIconAndText(type).first
	startIconDrawable = ContextCompat.getDrawable(context, iconRes)
}

@BindingAdapter("buttonGroupTypes")
fun AutoCompleteTextView.setCurrentButtonGroupType(types: List<ButtonGroupType>?) {
	types ?: return
	(adapter as ButtonGroupTypesComboboxAdapter).list = types
}

@InverseBindingAdapter(attribute = "currentButtonGroupType")
fun AutoCompleteTextView.getCurrentButtonGroupType(): Any? =
	if (listSelection != AdapterView.INVALID_POSITION) adapter.getItem(listSelection) else null

@BindingAdapter("currentButtonGroupType")
fun AutoCompleteTextView.setCurrentButtonGroupType(newValue1: Any?) {
	val textInputLayout = parent.parent as TextInputLayout
	val newValue = newValue1 ?: adapter.getItem(0) ?: return
	if (adapter is ButtonGroupTypesComboboxAdapter) {
		val buttonGroupTypesComboboxAdapter = adapter as ButtonGroupTypesComboboxAdapter
		// As on the LED path, a value that is not in the list leaves listSelection at -1, so
		// getCurrentButtonGroupType returns null.
		listSelection = buttonGroupTypesComboboxAdapter.list.indexOf(newValue)
		val iconAndText = Utils.getButtonGroupTypeIconAndText(newValue as ButtonGroupType)
		val iconRes = iconAndText.first
		setText(iconAndText.second)
		textInputLayout.startIconDrawable = ContextCompat.getDrawable(context, iconRes)
	} else
		setText(newValue.toString())
}

@BindingAdapter("buttonGroupType")
fun TextView.setButtonGroupType(type: ButtonGroupType?) {
	type ?: return
	val (icon, text) = Utils.getButtonGroupTypeIconAndText(type)
	setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
	setText(text)
}
