/*
 * Supplies the trigger behavior dropdown of an AutoCompleteTextView, where each row is a
 * data-bound item layout with its behavior variable set from list. Its filter returns the whole
 * list every time. convertResultToString turns a picked behavior into the label text written into
 * the field.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.databinding.ItemEmulatorTriggerBehaviorBinding
import com.zalrodor.rewasd.tools.Utils

class TriggerBehaviorComboboxAdapter(private val context: Context)
    : BaseAdapter(), Filterable {

    /**
     * The triggerBehaviors binding adapter replaces this list as a whole, and every position below
     * indexes into it.
     */
    var list = listOf<TriggerBehavior>()

    override fun getCount() = list.count()

    /**
     * list[position] throws IndexOutOfBoundsException for a position outside the list.
     */
    override fun getItem(position: Int): TriggerBehavior? = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    private val filter = TriggerBehaviorFilter()
    override fun getFilter() = filter

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val binding = if (view == null) {
            ItemEmulatorTriggerBehaviorBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).apply {
                // The binding is kept on the root view so a recycled row can reuse it instead of
                // inflating again. The cast below relies on every recycled view having been
                // created here.
                this.root.tag = this
            }
        }
        else {
            (view.tag as ItemEmulatorTriggerBehaviorBinding)
        }

        binding.behavior = this.list[position]

        return binding.root
    }

    inner class TriggerBehaviorFilter : Filter() {
        // Always offers the whole list, no filtering by the typed text
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = list
            results.count = list.count()

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            // The value is cast to TriggerBehavior, so any other type throws. The second pair
            // value is then resolved as a string resource.
            return Utils.getTriggerBehaviorIconAndText(resultValue as TriggerBehavior).second.let { context.getString(it) }
        }
    }
}
