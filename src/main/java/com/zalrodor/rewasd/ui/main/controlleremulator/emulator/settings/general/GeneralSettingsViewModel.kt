/*
 * Edits a profile's send interval and display options through LiveData. The values are read from
 * the first TransferSettings and DisplaySettings at construction and copied back in
 * writeChangesToProfile. The interval is held as text for editing, so it goes through toString on
 * the way in and toLong on the way out.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class GeneralSettingsViewModel(private val profile: EmulatorProfile) : BaseEmulatorSettingsViewModel() {

    /**
     * Both lookups throw NoSuchElementException when the profile lacks that settings type.
     */
    private val transferSettings: TransferSettings = profile.settings.filterIsInstance<TransferSettings>().first()
    private val displaySettings: DisplaySettings = profile.settings.filterIsInstance<DisplaySettings>().first()

    var sendIntervalStr = MutableLiveData(transferSettings.sendInterval.toString())
    var isHapticFeedbackEnabled = MutableLiveData(displaySettings.isHapticFeedback)
    var isBlackBackground = MutableLiveData(displaySettings.isBlackBackground)

    override suspend fun writeChangesToProfile() {
        // Throws NumberFormatException if the text is not a valid Long, such as an empty field;
        // the default "5" becomes 5L.
        transferSettings.sendInterval = sendIntervalStr.value!!.toLong()
        displaySettings.isHapticFeedback = isHapticFeedbackEnabled.value!!
        displaySettings.isBlackBackground = isBlackBackground.value!!
    }

    override fun resetToDefault() {
        sendIntervalStr.value = "5"
        isHapticFeedbackEnabled.value = true
        isBlackBackground.value = false
    }
}
