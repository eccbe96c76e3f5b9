/*
 * Expandable list group that holds its child items; it starts collapsed with an empty list.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

open class GroupItem(id: Long) : BaseItem(id) {

    var isExpanded = false

    var items: MutableList<ChildItem> = mutableListOf()
}
