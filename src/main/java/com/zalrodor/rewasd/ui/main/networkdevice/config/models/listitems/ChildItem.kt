/*
 * Marks an item that sits inside a group's list of children.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

abstract class ChildItem(id: Long) : BaseItem(id)
