/*
 * Callback for a change to the unmap state of a binding.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models

interface IUnmapEventsListener {
    fun onUnmapChanged()
}
