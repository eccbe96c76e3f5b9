/*
 * Holds a pending separate-click flag for the profile's touchpad control. The UI can toggle it or
 * reset it to false, and writeChangesToProfile copies it into the touchpad settings. Turning the
 * flag on also marks the trackpad-click button control as present. Until writeChangesToProfile
 * runs, toggling and resetting only change the LiveData.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings

import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class GamepadTouchpadSettingsViewModel(
    private val profile: EmulatorProfile
) : BaseEmulatorSettingsViewModel() {

    /**
     * first() throws if the profile has no touchpad control. If it has several, only the first one
     * is used.
     */
    private val settings =
        profile.controls.filterIsInstance<GamepadTouchpadControl>().first().settings

    var separateClick: MutableLiveData<Boolean> = MutableLiveData(settings.separateClick)

    fun toggleSeparateClick() {
        separateClick.value = !separateClick.value!!
    }

    override suspend fun writeChangesToProfile() {
        // The old value is kept so a change can be detected. For example, false to true forces the
        // button to show, while true to false and unchanged values leave its presence as it is.
        val separateClickValueBefore = settings.separateClick

        settings.separateClick = separateClick.value!!

        // Newly enabling separate click makes its button visible on the layout
        if (separateClickValueBefore != separateClick.value!!) {
            if (separateClick.value!!) {
                forceShowSeparateClickButton()
            }
        }
    }

    private fun forceShowSeparateClickButton() {
        // If there is no button control for this button, nothing is changed.
        val separateClickButton = profile.controls.filterIsInstance<ButtonControl>().firstOrNull {
            it.button == GamepadButton.BTN_TRACKPAD_1_CLICK
        }

        separateClickButton?.isPresent = true
    }

    override fun resetToDefault() {
        separateClick.value = false
    }

}
