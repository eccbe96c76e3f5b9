/*
 * View holder for child rows. bind attaches a click handler that reports the bound item to the
 * listener, and sets no handler when the listener is null.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.view.View

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

open class ItemViewHolder(val view:View, val onClickListener: IOnChildClickListener? = null): BaseViewHolder(view) {

    open fun bind(item:ChildItem){
        onClickListener?.let{ listener ->
            itemView.setOnClickListener {
                listener.onChildClick(item)
            }
        }
    }

}
