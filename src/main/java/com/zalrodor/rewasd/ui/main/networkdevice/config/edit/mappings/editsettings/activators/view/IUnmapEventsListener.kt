/*
 * A callback with no arguments that reports a change to unmapping.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

interface IUnmapEventsListener {
    fun onUnmapChanged()
}
