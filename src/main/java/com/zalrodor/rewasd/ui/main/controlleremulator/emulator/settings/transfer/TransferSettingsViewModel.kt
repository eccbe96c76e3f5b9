/*
 * Holds the send interval of the profile's first TransferSettings entry as editable text and
 * converts it back to a number on write. first() throws if the profile has no such entry.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class TransferSettingsViewModel(private val profile: EmulatorProfile) : BaseEmulatorSettingsViewModel() {

    private val transferSettings = profile.settings.filterIsInstance(TransferSettings::class.java)
        .first()

    var sendIntervalStr = MutableLiveData(transferSettings.sendInterval.toString())

    override suspend fun writeChangesToProfile() {
        // Both !! and toLong throw on null or non-numeric text, so validateSettings must pass
        // first.
        transferSettings.sendInterval = sendIntervalStr.value!!.toLong()
    }

    override fun resetToDefault() {
        // Changes only the text; the profile is updated when writeChangesToProfile runs.
        sendIntervalStr.value = "5"
    }
}
