/*
 * A callback with no arguments that reports a setting changed, without saying which one.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

interface ISettingsChangedHandler {
    fun onSettingChanged()
}
