/*
 * Filter that never narrows anything: every query returns the whole list as last assigned, and
 * publishResults does nothing. Its real job is converting a chosen item into the field's string
 * through the supplied function.
 */
package com.zalrodor.common.adapters

import android.widget.Filter

class SimpleComboboxFilter<T>(private val resultToStringAction: (T)->String): Filter() {

    var list: List<T> = emptyList()

    override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = list
                count = list.size
            }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}

    @Suppress("UNCHECKED_CAST") // safe to cast, is the return value of performFiltering function above
    override fun convertResultToString(resultValue: Any?): CharSequence = resultToStringAction(resultValue as T)
}
