/*
 * Callback contract for reacting to edited settings and changed press times.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

interface ISettingsChangedListener {
    fun onSettingChanged();
    fun onPressTimeChanged();
}
