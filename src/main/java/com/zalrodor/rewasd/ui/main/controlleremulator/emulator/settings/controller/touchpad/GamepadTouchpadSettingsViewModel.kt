/*
 * Holds the touchpad's LED view type and vibration intensity as LiveData, seeded from the first
 * GamepadTouchpadSettings entry in the profile, so the UI can edit them. The values are copied
 * back into that same settings object only when writeChangesToProfile runs. Until then the profile
 * is untouched, including after resetToDefault. vibrationStrengthStr mirrors the float intensity
 * as text for display.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.touchpad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.BaseGamepadSettingsViewModel

class GamepadTouchpadSettingsViewModel(private val profile: EmulatorProfile) :
    BaseGamepadSettingsViewModel() {

    /**
     * first() throws NoSuchElementException if the profile holds no GamepadTouchpadSettings; the
     * reference is the list's own element, so later writes change the profile entry.
     */
    private val gamepadTouchpadSettings =
        profile.settings.filterIsInstance<GamepadTouchpadSettings>().first()
    override var vibrationIntensity: MutableLiveData<Float> =
        MutableLiveData(gamepadTouchpadSettings.vibrationIntensity.toFloat())
    val vibrationStrengthStr = MediatorLiveData<String>().apply {
        // toInt truncates, so 150.7f shows as "150".
        addSource(vibrationIntensity) { value = it.toInt().toString() }
    }
    private val _currentLEDViewType = MutableLiveData(gamepadTouchpadSettings.ledViewType)
    val currentLEDViewType: LiveData<LEDViewType> = _currentLEDViewType

    fun setCurrentLEDViewType(type: LEDViewType) {
        _currentLEDViewType.value = type
    }

    override suspend fun writeChangesToProfile() {
        // Both !! assume neither LiveData has been set to null.
        gamepadTouchpadSettings.ledViewType = _currentLEDViewType.value!!
        gamepadTouchpadSettings.vibrationIntensity = vibrationIntensity.value!!.toInt()
    }

    override fun resetToDefault() {
        _currentLEDViewType.value = LEDViewType.DEFAULT
        vibrationIntensity.value = 200f
    }

    companion object {
        /**
         * Every LEDViewType in enum order except HorizontalWaves and Logo.
         */
        val ledViewTypes: List<LEDViewType> =
            LEDViewType.values().toMutableList().apply {
                remove(LEDViewType.HorizontalWaves)
                remove(LEDViewType.Logo)
            }
    }
}
