/*
 * View holder for an expandable group row; it passes the expanded state, with optional animation,
 * to the ExpandableGroup view with id group_root.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.view.View

import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.views.expandable.ExpandableGroup

open class GroupViewHolder(view: View):BaseViewHolder(view) {

    fun setExpandedState(isExpanded:Boolean, animate:Boolean){
        itemView.findViewById<ExpandableGroup>(R.id.group_root)
            .setExpandedState(isExpanded, animate)
    }
}
