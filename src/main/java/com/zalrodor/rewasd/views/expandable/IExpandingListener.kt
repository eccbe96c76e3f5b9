package com.zalrodor.rewasd.views.expandable

/**
 * Receives a position and the content's bottom edge while expanding and once expanded.
 */
interface IExpandingListener {
    fun onExpanding(position: Int, bottom: Int)
    fun onExpanded(position: Int, bottom: Int)
}
