/*
 * A dropdown adapter for button group types that inflates one data-bound row per item and reuses
 * rows through the view tag. It also supplies a SimpleComboboxFilter that receives every new list
 * and matches items by their localized label.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filterable
import com.zalrodor.common.adapters.SimpleComboboxFilter
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.databinding.ItemEmulatorButtonGroupTypeBinding
import com.zalrodor.rewasd.tools.Utils

class ButtonGroupTypesComboboxAdapter(
	private val context: Context
) : BaseAdapter(), Filterable {

	var list: List<ButtonGroupType> = emptyList()
		set(list) {
			// Passing the list to the filter keeps the adapter and the filter on the same items.
			// The initial emptyList does not go through this setter.
			field = list
			filter.list = list
		}

	private val filter = SimpleComboboxFilter(::performFiltering)

	override fun getCount() = list.size

	override fun getItem(position: Int) = list[position]

	override fun getItemId(position: Int) = position.toLong()

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		val binding: ItemEmulatorButtonGroupTypeBinding
		if (convertView == null) {
			binding = ItemEmulatorButtonGroupTypeBinding.inflate(
				LayoutInflater.from(context),
				parent,
				false
			)
			// The binding is kept on the root view's tag, so a recycled convertView can be rebound
			// without inflating it again.
			binding.root.tag = binding
		} else binding = convertView.tag as ItemEmulatorButtonGroupTypeBinding
		binding.buttonGroupType = list[position]
		return binding.root
	}

	/**
	 * Turns an item into its label text by resolving the string resource id that Utils pairs with
	 * it.
	 */
	private fun performFiltering(value: ButtonGroupType): String {
		val text = Utils.getButtonGroupTypeIconAndText(value).second
		return context.getString(text)
	}

	override fun getFilter() =
		filter
}
