/*
 * Adapter that feeds slider behaviors to the dropdown and draws each row through a data-bound item
 * layout. The binding adapter replaces its list through setList. getView stores each row's binding
 * in the root view's tag, so recycled rows skip inflation. Its filter ignores typed text and hands
 * back the whole list. It turns a picked item into the same localized label that
 * setCurrentBehavior writes.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.databinding.ItemEmulatorSliderBehaviorBinding
import com.zalrodor.rewasd.tools.Utils

class SliderBehaviorComboboxAdapter(private val context: Context) : BaseAdapter(), Filterable {

    /**
     * Starts empty, so getItem and getView throw until setList supplies entries.
     */
    private var list = listOf<SliderBehavior>()
    private val sliderFilter = SliderBehaviorFilter()

    fun getList() = list
    fun setList(list: List<SliderBehavior>) {
        this.list = list
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): SliderBehavior {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so it does not follow a behavior when the list is replaced.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemEmulatorSliderBehaviorBinding.inflate(LayoutInflater.from(context), parent, false)
                .apply {
                    root.tag = this
                }
        } else {
            // A convertView inflated elsewhere, without this binding in its tag, would fail this
            // cast.
            convertView.tag as ItemEmulatorSliderBehaviorBinding
        }
        binding.behavior = list[position]

        return binding.root
    }

    override fun getFilter(): SliderBehaviorFilter {
        return sliderFilter
    }

    // Does not filter: always offers the full list of behaviors
    inner class SliderBehaviorFilter : Filter() {

        /**
         * The constraint is ignored: for any input the result holds the full list and its size.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        /**
         * The AutoCompleteTextView uses this to fill the field when a row is picked, so it shows
         * the label and not the enum name.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence {
            val behaviorData = Utils.getSliderBehaviorIconAndText(resultValue as SliderBehavior)
            return context.getString(behaviorData.second)
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }
}
