/*
 * Data-binding adapters connect IconPack values to a Material text-input dropdown. One sets the
 * layout's start icon from a pack's first icon, one feeds the pack list into a
 * SimpleComboboxAdapter, and a setter and inverse getter pair moves the selected pack between the
 * binding and the field's text. The getter finds the pack by comparing the shown text with each
 * item's localized name, which is the same text the setter writes, so the two must stay in step.
 * Each adapter returns without effect when the adapter or value it needs is absent.
 */
package com.zalrodor.rewasd.views.iconpicker

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.common.adapters.SimpleComboboxAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("currentIconPack")
fun TextInputLayout.setIconForIconPack(iconPack: IconPack?) {
    if (iconPack == null)
        return

    // Uses the first icon, so the pack's icons list must not be empty.
    startIconDrawable = ContextCompat.getDrawable(context, iconPack.icons[0])
}

@BindingAdapter("iconPacks")
fun AutoCompleteTextView.setIconPacks(iconPacks: List<IconPack>?) {
    if (iconPacks == null)
        return

    if (adapter == null)
        return

    (adapter as SimpleComboboxAdapter<IconPack>).list = iconPacks
}


@InverseBindingAdapter(attribute = "currentIconPack")
fun AutoCompleteTextView.getCurrentIconPack(): Any? {
    // Returns null when the field's text matches no adapter item.
    if (adapter == null)
        return null
    val shown = text.toString()
    for (i in 0 until adapter.count) {
        val item = adapter.getItem(i)
        val name = if (item is IconPack) context.getString(item.nameRes) else item?.toString()
        if (name == shown)
            return item
    }
    return null
}

@BindingAdapter("currentIconPack")
fun AutoCompleteTextView.setCurrentIconPack(value: Any?) {
    if (adapter == null)
        return

    // The dropdown must sit two parents below a TextInputLayout, whose start icon is updated
    // below.
    val layout = parent.parent as TextInputLayout

    var item = value
    if (item == null)
        item = adapter.getItem(0)

    if (item == null)
        return

    if (adapter is SimpleComboboxAdapter<*>)
    {
        // An item not in the list is matched by no adapter item, so getCurrentIconPack then
        // returns null.
        listSelection = (adapter as SimpleComboboxAdapter<*>).list.indexOf(item)
        item as IconPack
        setText(context.getString(item.nameRes))
        layout.startIconDrawable = ContextCompat.getDrawable(context, item.icons[0])
    }
    else
    {
        setText(item.toString())
    }
}
