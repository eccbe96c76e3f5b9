/*
 * Feeds the list of mouse touchpad behaviors to a dropdown. Each row is drawn through a
 * data-binding layout, and the filter supplies the text shown once an item is picked. The list is
 * replaced by assigning the public property; nothing here notifies the view of that change.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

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
    private val context: Context
): BaseAdapter(), Filterable {
    var list = listOf<MouseTouchpadBehavior>()

    override fun getCount(): Int = list.size
    override fun getItem(index: Int): MouseTouchpadBehavior = list[index]
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A recycled row keeps its binding in the root view's tag, so only a new row is inflated; the
     * tag must be set on inflation or the cast on reuse would fail.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val binding = view?.let { it.tag as ItemEmulatorMouseTouchpadBehaviorBinding }
            ?: ItemEmulatorMouseTouchpadBehaviorBinding
                .inflate(LayoutInflater.from(context), parent, false)
                .apply { root.tag = this }

        binding.behavior = list[position]
        return binding.root
    }

    private val filter = MouseTouchpadBehaviorFilter()
    override fun getFilter(): MouseTouchpadBehaviorFilter = filter

    inner class MouseTouchpadBehaviorFilter: Filter() {
        /**
         * Whatever text is typed, the result is always the whole current list, so every behavior
         * stays offered.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        /**
         * Used by Filter to turn a chosen behavior into the field text: the second half of the
         * pair from Utils is a string resource id, resolved here with the context.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence {
            val textId = Utils.getMouseTouchpadBehaviorIconAndText(resultValue as MouseTouchpadBehavior)
                .second

            return context.getString(textId)
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) { }
    }
}
