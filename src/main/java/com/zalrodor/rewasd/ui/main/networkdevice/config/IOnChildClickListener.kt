/*
 * Callback that receives the child item whose row was tapped.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem

interface IOnChildClickListener {
    fun onChildClick(item: ChildItem)
}
