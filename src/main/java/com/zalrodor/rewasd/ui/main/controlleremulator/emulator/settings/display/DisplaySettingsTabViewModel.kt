/*
 * Holds editable copies of a profile's display settings as LiveData, and they change only in
 * memory until writeChangesToProfile copies them into the profile's DisplaySettings entry.
 * resetToDefault touches only the LiveData, so defaults reach the profile only after a write.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class DisplaySettingsTabViewModel(private val profile: EmulatorProfile) :
    BaseEmulatorSettingsViewModel() {


    companion object {
        val ledViewTypes = LEDViewType.values()
    }

    /**
     * first() throws NoSuchElementException if the profile has no DisplaySettings, and with
     * several entries only the first is edited.
     */
    private val displaySettings: DisplaySettings = profile.settings.filterIsInstance<DisplaySettings>().first()

    var isHapticFeedbackEnabled =
        MutableLiveData(displaySettings.isHapticFeedback)
    var isBlackBackground = MutableLiveData(displaySettings.isBlackBackground)

    override suspend fun writeChangesToProfile() {
        displaySettings.isHapticFeedback = isHapticFeedbackEnabled.value!!
        displaySettings.isBlackBackground = isBlackBackground.value!!
    }

    override fun resetToDefault() {
        isHapticFeedbackEnabled.value = true
        isBlackBackground.value = false
    }


}
