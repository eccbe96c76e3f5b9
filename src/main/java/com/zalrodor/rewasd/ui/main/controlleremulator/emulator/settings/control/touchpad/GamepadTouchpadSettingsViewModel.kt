/*
 * Holds one editable switch for a gamepad touchpad, whether click is separate, as observable state
 * seeded from a settings object. The UI flips it with toggleSeparateClick, and the settings object
 * changes only when writeChangesToProfile runs; resetToDefault sets the observable value to false
 * and leaves the settings object alone.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class GamepadTouchpadSettingsViewModel(
    private val settings: GamepadTouchpadSettings
) : BaseEmulatorSettingsViewModel() {
    var separateClick = MutableLiveData(settings.separateClick)

    fun toggleSeparateClick() {
        // The value is seeded from settings.separateClick and only ever set to non-null booleans
        // here, so the non-null assertion holds.
        separateClick.value = !separateClick.value!!
    }

    override suspend fun writeChangesToProfile() {
        settings.separateClick = separateClick.value!!
    }

    override fun resetToDefault() {
        separateClick.value = false
    }
}
