/*
 * Supplies combobox rows from a plain list, binding each item to an icon and text resource pair
 * through a data binding layout. It also hands out a filter built with the same item-to-string
 * function.
 */
package com.zalrodor.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filterable
import com.zalrodor.common.databinding.SimpleComboboxItemBinding

class SimpleComboboxAdapter<T>(private val context: Context,
                               private val getIconAndText: (T)-> Pair<Int, Int>,
                               private val resultToStringAction: (T)->String
)
                               : BaseAdapter(), Filterable {

    var list: List<T> = emptyList()
    private val filter = SimpleComboboxFilter(resultToStringAction)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): T = list[position]

    /**
     * Ids are just positions, so they change whenever the list is reordered or replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): SimpleComboboxFilter<T> = filter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SimpleComboboxItemBinding
        if (convertView == null) {
            binding = SimpleComboboxItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // Storing the binding in the row's tag lets a recycled convertView reuse it without
            // inflating again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as SimpleComboboxItemBinding
        }
        val (icon, text) = getIconAndText(list[position])
        binding.icon = icon
        binding.text = text
        return binding.root
    }
}
