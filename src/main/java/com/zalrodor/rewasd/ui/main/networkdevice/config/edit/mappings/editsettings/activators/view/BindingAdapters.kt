/*
 * Data-binding adapters for the activator edit views. The "shiftColor" attribute tints an icon, a
 * box stroke and hint, or a text highlight with the color Utils picks for a shift index; a null
 * shift leaves the view untouched. A RecyclerView gets an annotations adapter from three bound
 * attributes, and a TextView shows an error only when mapping is impossible.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.views.ClickableItem
import com.zalrodor.rewasd.views.ReWASDMappingView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("shiftColor")
@MainThread
internal fun ClickableItem.setColorFromShift(currentShift: Int?) {

    currentShift?.let {
        findViewById<ImageView>(R.id.icon).setColorFilter(Utils.getColorForShift(context, it))
    }
}

@BindingAdapter("shiftColor")
@MainThread
internal fun ReWASDMappingView.setColorFromShift(currentShift: Int?) {

    currentShift?.let {
        findViewById<ImageView>(R.id.icon).setColorFilter(Utils.getColorForShift(context, it))
    }
}

@BindingAdapter("shiftColor")
@MainThread
internal fun TextInputLayout.setColorFromShift(currentShift: Int?) {

    currentShift?.let {
        setBoxStrokeColor(Utils.getColorForShift(context, it))
        setHintTextColor(Utils.getColorStateListForShift(context, it))
    }
}

@BindingAdapter("shiftColor")
@MainThread
internal fun TextInputEditText.setColorFromShift(currentShift: Int?) {

    currentShift?.let {
        highlightColor = Utils.getColorForShift(context, it)
    }
}

/**
 * With requireAll set to true, this runs only when the layout supplies all three attributes.
 */
@BindingAdapter(requireAll = true, value = ["macroAnnotations", "virtualGamepadType", "currentShift"])
@MainThread
internal fun RecyclerView.setMacroAnnotations(
    macroAnnotations: List<BaseMacroAnnotation>?,
    virtualGamepadType: VirtualGamepadType?,
    currentShift: Int?
) {

    // An early return keeps any previous adapter in place while the list or the shift is still
    // null; virtualGamepadType may stay null.
    macroAnnotations ?: return

    currentShift ?: return

    // A new adapter is built and attached on every call, so the list is redrawn from scratch and
    // not diffed against the previous one.
    val macroAnnotationsAdapter = ActivatorMacroAnnotationsAdapter()
    macroAnnotationsAdapter.submitBinding(macroAnnotations, virtualGamepadType, currentShift)

    adapter = macroAnnotationsAdapter
}

@BindingAdapter("isMappingPossible")
@MainThread
internal fun TextView.setMappingImpossibleError(isMappingPossible: Boolean) {
    // GONE, not INVISIBLE, so the hidden error takes up no space.
    visibility = if (isMappingPossible) View.GONE else View.VISIBLE
}
