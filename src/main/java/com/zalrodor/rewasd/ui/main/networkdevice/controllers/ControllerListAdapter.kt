/*
 * Dropdown adapter for an AutoCompleteTextView of controllers. setControllers assigns list, and
 * each row is an ItemControllerBinding whose controller variable is set for its position. The
 * filter always returns the whole list, so typing never narrows the choices.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.controllers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.databinding.ItemControllerBinding

class ControllerListAdapter(
    private val context: Context
) : BaseAdapter(),
    Filterable {

    private val filter = ControllerFilter()

    var list: List<BaseController>? = null

    /**
     * A null list yields zero rows.
     */
    override fun getCount(): Int = list?.size ?: 0

    override fun getItem(position: Int): Any? = list?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val bind: ItemControllerBinding
        // New rows keep their binding in the view tag; recycled rows reuse it instead of inflating
        // again.
        if (convertView == null) {
            bind = ItemControllerBinding.inflate(LayoutInflater.from(context), parent, false)
            bind.root.tag = bind
        } else {
            bind = convertView.tag as ItemControllerBinding
        }
        bind.controller = list?.get(position)
        return bind.root
    }

    override fun getFilter(): Filter = filter

    // Does not filter: always returns the whole list
    inner class ControllerFilter : Filter() {
        /**
         * Ignores the constraint and returns the full current list on each call.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = list
            filterResults.count = list?.size ?: 0
            return filterResults
        }

        /**
         * When a row is picked, the field receives the raw displayName, not HTML-parsed, or empty
         * text if the name is null.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as BaseController).displayName ?: ""

        /**
         * Does nothing, so filtering never changes the rows shown; they reflect list as last
         * assigned.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }
}
