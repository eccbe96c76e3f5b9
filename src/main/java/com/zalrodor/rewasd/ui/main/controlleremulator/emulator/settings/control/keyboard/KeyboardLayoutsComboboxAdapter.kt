/*
 * Backs the keyboard layout dropdown in the same way as the color scheme adapter. It serves the
 * assigned list, binds each row's layout variable and supplies a filter that never narrows the
 * list. When a layout is picked, the filter maps it to its localized name for the field.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.keyboard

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

class KeyboardLayoutsComboboxAdapter(private val context: Context): BaseAdapter(), Filterable {
    var list: List<KeyboardLayout> = listOf()

    inner class KeyboardLayoutFilter: Filter() {
        // The constraint is ignored, so every layout stays visible whatever the user types.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().also {
            it.values = list
            it.count = list.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}

        // The cast throws if a value other than a KeyboardLayout reaches the filter.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            context.getString(Utils.getKeyboardLayoutIconAndText(resultValue as KeyboardLayout).second)
    }

    private val filter = KeyboardLayoutFilter()

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): KeyboardLayout = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The binding is kept in the root tag, so a recycled row skips inflation and only rebinds
        // its variable.
        val binding = if (convertView == null) ItemEmulatorKeyboardLayoutBinding.inflate(LayoutInflater.from(context), parent, false).also {
            it.root.tag = it
        }
        else convertView.tag as ItemEmulatorKeyboardLayoutBinding

        binding.layout = list[position]

        return binding.root
    }

    override fun getFilter(): KeyboardLayoutFilter = filter
}
