/*
 * Dropdown adapter that lists MouseTouchpadBehavior items for an AutoCompleteTextView. The binding
 * adapter replaces list from outside. Each row is a data-binding item whose behavior variable is
 * set per position. The inner filter always returns the whole current list. It also turns a chosen
 * item into the label text shown in the field.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.databinding.ItemEmulatorMouseTouchpadBehaviorBinding
import com.zalrodor.rewasd.tools.Utils

class MouseTouchpadBehaviorsComboboxAdapter(
    private val context: Context,
) : BaseAdapter(), Filterable {
    private val filter = MouseTouchpadBehaviorFilter()
    /**
     * Item count, item lookup and row binding all read this list, so a new assignment is seen on
     * their next call.
     */
    var list: List<MouseTouchpadBehavior> = listOf()

    override fun getCount() = list.size

    /**
     * The index must be in range: a position past the end throws, and this also holds for
     * getItem(0) on an empty list.
     */
    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The binding is kept in the root view's tag, so a recycled row reuses it and does not
        // inflate again.
        val binding = if (convertView == null) {
            ItemEmulatorMouseTouchpadBehaviorBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ).also { it.root.tag = it }
        } else {
            convertView.tag as ItemEmulatorMouseTouchpadBehaviorBinding
        }

        binding.behavior = list[position]
        return binding.root
    }

    override fun getFilter() = filter

    // Never narrows the list: every behavior is always offered.
    inner class MouseTouchpadBehaviorFilter : Filter() {
        /**
         * The constraint is ignored, so typed text never narrows the results.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = list
            results.count = list.size

            return results
        }

        /**
         * The AutoCompleteTextView uses this to put a picked item in its text box. The second
         * value of the pair is a string resource id, which is resolved here.
         */
        override fun convertResultToString(resultValue: Any): CharSequence {
            return context.getString(
                Utils.getMouseTouchpadBehaviorIconAndText(resultValue as MouseTouchpadBehavior).second
            )
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }
}
