/*
 * Data binding adapters that tie a list of slider behaviors and the chosen behavior to a dropdown
 * AutoCompleteTextView, and show a behavior's icon and label on other views. "sliderBehaviors"
 * fills the SliderBehaviorComboboxAdapter. The "currentSliderBehavior" setter marks the matching
 * entry, writes its label and sets the parent layout's start icon. The inverse getter reads the
 * entry back from listSelection. The list must be bound first, because the setter indexes into it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings

import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("sliderBehaviors")
fun AutoCompleteTextView.setBehaviors(sliderBehaviors: List<SliderBehavior>?) {
    if (sliderBehaviors == null) return
    this.apply {
        (adapter as SliderBehaviorComboboxAdapter).setList(sliderBehaviors)
    }
}

@InverseBindingAdapter(attribute = "currentSliderBehavior")
fun AutoCompleteTextView.getCurrentBehavior(): Any? {
    return if (listSelection != -1) adapter.getItem(listSelection) else null
}

@BindingAdapter("currentSliderBehavior")
fun AutoCompleteTextView.setCurrentBehavior(currentSliderBehavior: Any?) {
    // The field must sit two levels below a TextInputLayout, or this cast throws.
    val layout = parent.parent as TextInputLayout
    // Without a value, fall back to the first entry of the adapter
    val behavior = currentSliderBehavior ?: adapter.getItem(0)

    behavior?.let {
        (adapter as? SliderBehaviorComboboxAdapter)?.let { adapter ->
            listSelection = adapter.getList().indexOf(it)
            // The pair holds a drawable resource for the icon (first) and a string resource for
            // the label (second).
            val behaviorData = Utils.getSliderBehaviorIconAndText(it as SliderBehavior)
            setText(behaviorData.second)
            layout.setStartIconDrawable(
                ContextCompat.getDrawable(
                    context,
                    behaviorData.first
                )
            )
        } ?: run {
            // Any other adapter type gets the item's toString as its text.
            setText(it.toString())
        }
    }
}

@BindingAdapter("currentSliderBehavior")
fun TextInputLayout.setIconForSliderBehavior(currentSliderBehavior: SliderBehavior?) {
    if (currentSliderBehavior == null) return

    val behaviorIconAndText = Utils.getSliderBehaviorIconAndText(currentSliderBehavior)
    startIconDrawable = ContextCompat.getDrawable(context, behaviorIconAndText.first)
}

@BindingAdapter("sliderBehavior")
fun TextView.setBehavior(sliderBehavior: SliderBehavior?) {
    // The icon goes at the start edge (0 clears the other edges) and the label comes from the
    // string resource.
    if (sliderBehavior == null) return
    Utils.getSliderBehaviorIconAndText(sliderBehavior).let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(it.first, 0, 0, 0)
        setText(it.second)
    }
}
