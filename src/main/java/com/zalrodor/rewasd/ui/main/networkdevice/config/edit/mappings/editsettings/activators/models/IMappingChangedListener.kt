/*
 * Callback for a change to an activator's chosen mapping.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models

interface IMappingChangedListener {
    fun onMappingChanged()
}
