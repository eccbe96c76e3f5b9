/*
 * Supplies keyboard layouts to an AutoCompleteTextView dropdown, with the same structure as the
 * colour scheme adapter. getView binds each entry of list to a reused item binding, and the filter
 * returns the whole list regardless of input. A picked row is written into the field as its
 * localized description.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.databinding.ItemEmulatorKeyboardLayoutBinding
import com.zalrodor.rewasd.tools.Utils

class KeyboardLayoutsComboboxAdapter(private val context: Context) :
    BaseAdapter(), Filterable {

    /**
     * Set by the keyboardLayouts binding adapter, and setCurrentLayout looks up the selection
     * index in it.
     */
    var list: List<KeyboardLayout> = emptyList()

    private val filter = KeyboardLayoutFilter()

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): KeyboardLayout = list[position]

    /**
     * The position serves as the ID, so IDs shift when the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemEmulatorKeyboardLayoutBinding
        if (convertView == null) {
            binding =
                ItemEmulatorKeyboardLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            // Storing the binding in the tag lets a recycled convertView be rebound without
            // another inflate.
            binding.root.tag = binding
        } else
            binding = convertView.tag as ItemEmulatorKeyboardLayoutBinding
        binding.layout = list[position]
        return binding.root
    }

    override fun getFilter(): KeyboardLayoutFilter = filter

    // Never filters: always offers the whole list
    inner class KeyboardLayoutFilter : Filter() {

        /**
         * The constraint is not consulted, so every query yields all layouts.
         */
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = list
            count = list.size
        }

        /**
         * Left empty, so filtering never alters the shown rows.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit

        override fun convertResultToString(resultValue: Any?): CharSequence {
            val layout = resultValue as KeyboardLayout
            // The second component is a string resource ID, which getString resolves to the text
            // placed in the field.
            val description = Utils.getKeyboardLayoutIconAndText(layout).second
            return context.getString(description)
        }
    }
}
