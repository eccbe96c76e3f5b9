/*
 * Supplies LEDViewType entries to a combobox-style dropdown. The BaseAdapter methods index into
 * list, and getFilter returns a SimpleComboboxFilter that matches each item by its localized
 * label. Assigning list also pushes the entries into the filter, so adapter and filter work from
 * the same items.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filterable

import com.zalrodor.common.adapters.SimpleComboboxFilter
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.databinding.ItemEmulatorLedViewTypeBinding
import com.zalrodor.rewasd.tools.Utils

class LEDViewTypesComboboxAdapter(private val context: Context) : BaseAdapter(), Filterable {

    var list: List<LEDViewType> = listOf()
        set(value) {
            field = value
            // Keeps the filter's source list in step with the adapter; without this the filter
            // would keep matching the previous entries.
            filter.list = value
        }
    private val filter = SimpleComboboxFilter(::performFiltering)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): LEDViewType {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses the binding stored in the root view's tag when a recycled view arrives, otherwise it
     * inflates a new binding and tags the root with it, so later recycling finds it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemEmulatorLedViewTypeBinding =
            if (convertView == null) {
                ItemEmulatorLedViewTypeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ).also { it.root.tag = it }
            } else {
                convertView.tag as ItemEmulatorLedViewTypeBinding
            }
        binding.ledViewType = list[position]
        return binding.root
    }

    /**
     * Gives the text the filter matches against: the string resource id in the second element of
     * Utils.getLEDViewTypeIconAndText, resolved through context.
     */
    private fun performFiltering(ledViewType: LEDViewType): String {
        val typeRes = Utils.getLEDViewTypeIconAndText(ledViewType).second
        return context.getString(typeRes)
    }

    override fun getFilter(): SimpleComboboxFilter<LEDViewType> {
        return filter
    }
}
