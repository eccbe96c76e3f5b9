/*
 * Supplies colour schemes to an AutoCompleteTextView dropdown. getView binds each entry of list to
 * a reused item binding, and the filter hands back the whole list whatever is typed. When a row is
 * picked, the filter turns it into its localized description, the same text the binding adapters
 * write into the field. list has to be assigned before rows are requested, since the count and the
 * items are read straight from it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.rewasd.databinding.ItemEmulatorKeyboardColorSchemeBinding
import com.zalrodor.rewasd.tools.Utils

class KeyboardColorSchemesComboboxAdapter(private val context: Context) :
    BaseAdapter(), Filterable {

    /**
     * Replaced as a whole by the colorSchemes binding adapter, and every position below indexes
     * into it.
     */
    var list: List<KeyboardColorScheme> = emptyList()

    private val filter = KeyboardColorSchemeFilter()

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): KeyboardColorScheme = list[position]

    /**
     * The position doubles as the ID, so an ID refers to different schemes once the list is
     * replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemEmulatorKeyboardColorSchemeBinding = if (convertView == null) {
            ItemEmulatorKeyboardColorSchemeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).also {
                // The binding is kept in the root's tag, so a recycled view is rebound without
                // inflating again.
                it.root.tag = it
            }
        } else {
            convertView.tag as ItemEmulatorKeyboardColorSchemeBinding
        }
        binding.colorScheme = list[position]
        return binding.root
    }

    override fun getFilter(): KeyboardColorSchemeFilter = filter

    // Never filters: always offers the whole list
    inner class KeyboardColorSchemeFilter : Filter() {

        /**
         * The typed constraint is ignored, and values and count always mirror the current list.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = list
                count = list.size
            }

        /**
         * Does nothing, so typing never changes what the adapter shows.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) =
            Unit

        override fun convertResultToString(resultValue: Any?): CharSequence {
            // The cast assumes results come from this adapter's list of schemes.
            val colorScheme = resultValue as KeyboardColorScheme
            val description = Utils.getKeyboardColorSchemeIconAndText(colorScheme).second
            return context.getString(description)
        }
    }
}
