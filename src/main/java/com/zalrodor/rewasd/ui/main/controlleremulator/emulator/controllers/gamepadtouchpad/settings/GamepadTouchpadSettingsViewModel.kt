/*
 * Holds the editable touchpad gamepad settings of one profile. It takes the profile's first
 * GamepadTouchpadSettings and exposes its vibration intensity and LED view type as LiveData. Edits
 * and resetToDefault change only the LiveData until writeChangesToProfile copies them back into
 * that settings object.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel

class GamepadTouchpadSettingsViewModel(private val profile: EmulatorProfile) : BaseGamepadSettingsViewModel(){

    companion object{
        /**
         * Listed in enum declaration order, and the dropdown's positions index into this list.
         */
        val ledViewTypes: List<LEDViewType> = LEDViewType.values().toList()
    }

    /**
     * first() throws NoSuchElementException when the profile holds no GamepadTouchpadSettings, so
     * construction needs one.
     */
    private val gamepadTouchpadSettings : GamepadTouchpadSettings = profile.settings.filterIsInstance<GamepadTouchpadSettings>().first()

    override var vibrationIntensity: MutableLiveData<Float> = MutableLiveData(gamepadTouchpadSettings.vibrationIntensity.toFloat())
    val vibrationStrengthStr = MediatorLiveData<String>().apply {
        // toInt truncates toward zero, e.g. 150.7 shows as "150".
        addSource(vibrationIntensity) { value = it.toInt().toString() }
    }
    private val _currentLEDViewType = MutableLiveData(gamepadTouchpadSettings.ledViewType)
    val currentLEDViewType : LiveData<LEDViewType> = _currentLEDViewType

    fun setCurrentLEDViewType(type: LEDViewType){
        _currentLEDViewType.value = type
    }

    override suspend fun writeChangesToProfile() {
        // Writes into the settings object inside the profile in place; intensity is truncated,
        // e.g. 199.9 is stored as 199.
        gamepadTouchpadSettings.ledViewType = _currentLEDViewType.value!!
        gamepadTouchpadSettings.vibrationIntensity = vibrationIntensity.value!!.toInt()
    }

    override fun resetToDefault() {
        _currentLEDViewType.value = LEDViewType.DEFAULT
        // Leaves the profile untouched until writeChangesToProfile runs.
        vibrationIntensity.value = 200f
    }
}
