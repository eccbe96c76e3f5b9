/*
 * Backs the keyboard color scheme dropdown: it serves whatever list the binding adapters assign
 * and inflates one data-bound row per scheme. It also supplies the filter that
 * AutoCompleteTextView requires. The filter never narrows the list, and it turns a picked scheme
 * into its localized name for the text field.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.keyboard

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

class KeyboardColorSchemesComboboxAdapter(private val context: Context): BaseAdapter(), Filterable {
    var list: List<KeyboardColorScheme> = listOf()

    inner class KeyboardColorSchemeFilter: Filter() {
        // Typed text is ignored: the result is always the whole current list, so the dropdown
        // never shrinks.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().also {
            it.values = list
            it.count = list.size
        }

        // Nothing is applied here, so the adapter's contents change only when list is reassigned.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}

        // AutoCompleteTextView puts this string into the field when a row is chosen.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            context.getString(Utils.getKeyboardColorSchemeIconAndText(resultValue as KeyboardColorScheme).second)
    }

    private val filter = KeyboardColorSchemeFilter()

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): KeyboardColorScheme = list[position]

    /**
     * Ids are positions, so they do not stay attached to an item when list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // New rows store their binding in the root tag and recycled rows read it back, so
        // convertView must come from this adapter.
        val binding = if (convertView == null) ItemEmulatorKeyboardColorSchemeBinding.inflate(LayoutInflater.from(context), parent, false).also {
            it.root.tag = it
        }
        else convertView.tag as ItemEmulatorKeyboardColorSchemeBinding

        binding.colorScheme = list[position]

        return binding.root
    }

    override fun getFilter(): KeyboardColorSchemeFilter = filter
}
