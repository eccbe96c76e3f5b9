/*
 * Adapter that feeds a combobox of controller types, binding each row's type to a gamepad item
 * layout. Its Filter hands back the whole list unchanged, so typed text never narrows the choices.
 * A chosen item becomes text through a string resource id that Utils gives for that type. Callers
 * set the list directly, and while it is null the adapter reports zero rows.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.databinding.ItemEmulatorVirtualGamepadBinding
import com.zalrodor.rewasd.tools.Utils

class LayoutTypesComboboxAdapter(private val context: Context): BaseAdapter(), Filterable {

    var list: List<EngineControllerType>? = null

    private val filter = EngineControllerTypeFilter()

    override fun getCount() = list?.size ?: 0

    override fun getItem(position: Int) = list?.get(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the binding kept in a recycled view's tag. A newly inflated view stores its
        // binding there, so later calls can skip inflation.
        val binding = if (null == convertView) {
            val b = ItemEmulatorVirtualGamepadBinding.inflate(LayoutInflater.from(context), parent, false)
            b.root.tag = b
            b
        } else {
            convertView.tag as ItemEmulatorVirtualGamepadBinding
        }
        binding.type = list?.get(position)
        return binding.root
    }

    override fun getFilter(): Filter = filter

    inner class EngineControllerTypeFilter : Filter() {
        /**
         * The constraint is ignored, so the result is always the current list.
         */
        override fun performFiltering(constraint: CharSequence?) = FilterResults().also {
            it.values = list
            it.count = list?.size ?: 0
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            context.getString(Utils.getEngineControllerTypeIconAndText(resultValue as EngineControllerType).second)

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }
}
