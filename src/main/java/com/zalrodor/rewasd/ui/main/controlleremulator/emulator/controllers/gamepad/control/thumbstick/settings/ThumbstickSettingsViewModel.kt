/*
 * Keeps editable copies of one stick's precise and ignore-click flags as LiveData, seeded from the
 * profile's ThumbstickControl whose stickType matches. Edits stay in the LiveData until
 * writeChangesToProfile copies them into the settings object taken from that control. Resetting
 * touches only the LiveData, so defaults reach the profile only through a later write.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings

import androidx.lifecycle.MutableLiveData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class ThumbstickSettingsViewModel(
    private val profile: EmulatorProfile,
    private val stickType: StickType
) : BaseEmulatorSettingsViewModel() {
    private val thumbstickSettings: ThumbstickSettings

    var isPreciseThumbstick: MutableLiveData<Boolean>
    var ignoreClick: MutableLiveData<Boolean>

    init {
        // first throws NoSuchElementException if the profile has no thumbstick control of this
        // stick type.
        val thumbstickControl = profile.controls
            .filterIsInstance<ThumbstickControl>()
            .first { it.stickType == stickType }
        thumbstickSettings = thumbstickControl.settings
        isPreciseThumbstick = MutableLiveData(thumbstickSettings.isPrecise)
        ignoreClick = MutableLiveData(thumbstickSettings.ignoreClick)
    }

    override suspend fun writeChangesToProfile() {
        // Captured before the overwrite below so a change of the flag can still be detected.
        val ignoreClickStart = thumbstickSettings.ignoreClick
        thumbstickSettings.isPrecise = isPreciseThumbstick.value!!
        thumbstickSettings.ignoreClick = ignoreClick.value!!

        // Newly enabled separate click makes the matching stick-click button visible
        if (ignoreClick.value!! != ignoreClickStart) {
            // Only a false-to-true change forces the button: false to true shows it, while true to
            // false leaves its presence unchanged.
            if (ignoreClick.value!!) {
                forceShowSeparateClickButton()
            }
        }
    }

    /**
     * Marks present the first button control that is the click of this stick; if none matches,
     * nothing changes.
     */
    private fun forceShowSeparateClickButton() {
        profile.controls
            .filterIsInstance<ButtonControl>()
            .firstOrNull {
                (it.button.isLeftStickClick() && stickType == StickType.LEFT) ||
                        (it.button.isRightStickClick() && stickType == StickType.RIGHT)
            }
            ?.isPresent = true
    }

    override fun resetToDefault() {
        isPreciseThumbstick.value = false
        ignoreClick.value = false
    }
}
