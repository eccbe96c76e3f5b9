/*
 * A settings view model with no state, whose profile write and reset have no effect.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

class SettingsViewModel() : BaseEmulatorSettingsViewModel() {

    override suspend fun writeChangesToProfile() {

    }

    override fun resetToDefault() {

    }
}
