/*
 * Signals that a press time changed, without passing the new value.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

interface IPressTimeChangedListener {
    fun onPressTimeChanged()
}
