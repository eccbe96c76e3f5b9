/*
 * A contract for settings view models: a suspending write of edits into the profile, and a reset.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

import androidx.lifecycle.ViewModel

abstract class BaseEmulatorSettingsViewModel : ViewModel() {

    suspend abstract fun writeChangesToProfile()

    abstract fun resetToDefault()
}
