/*
 * Keeps editable LiveData copies of the isPrecise and ignoreClick flags of a ThumbstickSettings
 * object. Edits stay in the LiveData until writeChangesToProfile copies them back into that
 * object.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.thumbstick

import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class ThumbstickSettingsViewModel(val thumbstickSettings: ThumbstickSettings) : BaseEmulatorSettingsViewModel() {

    var isPreciseThumbstick: MutableLiveData<Boolean> = MutableLiveData(thumbstickSettings.isPrecise)
    var ignoreClick:MutableLiveData<Boolean> = MutableLiveData(thumbstickSettings.ignoreClick)

    override suspend fun writeChangesToProfile() {
        thumbstickSettings.isPrecise=isPreciseThumbstick.value!!
        thumbstickSettings.ignoreClick=ignoreClick.value!!
    }

    /**
     * This changes only the LiveData; the defaults reach thumbstickSettings on the next
     * writeChangesToProfile call.
     */
    override fun resetToDefault() {
        isPreciseThumbstick.value = false
        ignoreClick.value = false
    }
}
