/*
 * Root of the list item hierarchy, carrying only a numeric id.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

abstract class BaseItem(val id: Long)
