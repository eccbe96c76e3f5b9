/*
 * Reports changes to the turbo and toggle flags, each with its new value.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

interface ITurboToggleEventsListener {
    fun isTurboChanged(newValue: Boolean)
    fun isToggleChanged(newValue: Boolean)
}
