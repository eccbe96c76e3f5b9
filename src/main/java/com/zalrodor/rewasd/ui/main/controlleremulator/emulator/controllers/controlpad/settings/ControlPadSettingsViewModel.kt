/*
 * Copies the LED view type and vibration intensity from the profile's first ControlPadSettings
 * into LiveData for binding, and writes them back into that same object on writeChangesToProfile.
 * The call to first() throws if the profile has no ControlPadSettings.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel

class ControlPadSettingsViewModel(private val profile: EmulatorProfile) : BaseGamepadSettingsViewModel() {

    companion object {
        val ledViewTypes = LEDViewType.values().toList()
    }

    private val controlPadSettings = profile.settings.filterIsInstance<ControlPadSettings>().first()

    override var vibrationIntensity = MutableLiveData(controlPadSettings.vibrationIntensity.toFloat())
    val vibrationStrengthStr = MediatorLiveData<String>().apply {
        // toInt truncates, so a slider value of 137.8f shows as "137".
        addSource(vibrationIntensity) { value = it.toInt().toString() }
    }

    private var _currentLEDViewType = MutableLiveData(controlPadSettings.ledViewType)
    fun setCurrentLEDViewType(type: LEDViewType) { _currentLEDViewType.value = type }
    val currentLEDViewType = _currentLEDViewType as LiveData<LEDViewType>


    override suspend fun writeChangesToProfile() {
        controlPadSettings.ledViewType = _currentLEDViewType.value!!
        // The slider's Float is truncated when stored, so 199.9 is saved as 199.
        controlPadSettings.vibrationIntensity = vibrationIntensity.value!!.toInt()
    }

    override fun resetToDefault() {
        // Only the LiveData changes; the profile keeps its values until writeChangesToProfile
        // runs.
        _currentLEDViewType.value = LEDViewType.DEFAULT
        vibrationIntensity.value = 200f
    }
}
