/*
 * Exposes a profile's haptic feedback and black background options as LiveData for editing. The
 * values are read from the profile's DisplaySettings at construction and copied back only in
 * writeChangesToProfile. resetToDefault changes only the LiveData, so the defaults reach the
 * profile only after a later write.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class DisplaySettingsViewModel(private val profile: EmulatorProfile) : BaseEmulatorSettingsViewModel() {

    companion object {
        /**
         * Every LEDViewType value except HorizontalWaves and Logo, kept in declaration order.
         */
        val ledViewTypes: List<LEDViewType> = LEDViewType.values().toMutableList().apply {
            remove(LEDViewType.HorizontalWaves)
            remove(LEDViewType.Logo)
        }
    }

    /**
     * Throws NoSuchElementException if the profile has no DisplaySettings; if there are several,
     * the first one is used.
     */
    private val displaySettings: DisplaySettings = profile.settings.filterIsInstance<DisplaySettings>().first()

    var isHapticFeedbackEnabled = MutableLiveData(displaySettings.isHapticFeedback)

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
