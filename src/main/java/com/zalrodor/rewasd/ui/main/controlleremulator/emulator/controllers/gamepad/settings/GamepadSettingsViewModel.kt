/*
 * Holds editable copies of a gamepad profile's LED view type, vibration intensity and ABXY/DPAD
 * grouping as LiveData, seeded from the profile's first GamepadSettings entry. The setters and the
 * inherited vibrationIntensity field change only the LiveData, and the profile stays untouched
 * until writeChangesToProfile copies the values back. On that write, a grouping type that changed
 * marks the matching buttons or button groups in the profile's controls as present. resetToDefault
 * also changes only the LiveData, so a later write is needed to keep the defaults.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.isAbxy
import com.zalrodor.rewasd.database.controlleremulator.models.group.isDpad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel

class GamepadSettingsViewModel(private val profile: EmulatorProfile) :
    BaseGamepadSettingsViewModel() {
    /**
     * Each list holds every constant of its enum, in declaration order, and is shared by all
     * instances.
     */
    companion object {
        val ledViewTypes: List<LEDViewType> = LEDViewType.values().toList()
        val buttonGroupTypes: List<ButtonGroupType> = ButtonGroupType.values().toList()
    }

    /**
     * first() throws NoSuchElementException when the profile has no GamepadSettings, so
     * construction requires one, and this same object is mutated on write.
     */
    private val gamepadSettings =
        profile.settings.filterIsInstance<GamepadSettings>().first()
    /**
     * Kept as a Float although the profile stores an Int, and writeChangesToProfile truncates it
     * back, e.g. 150.7f is saved as 150.
     */
    override var vibrationIntensity = MutableLiveData(gamepadSettings.vibrationIntensity.toFloat())

    /**
     * Mirrors vibrationIntensity as text by truncating toward zero, e.g. 199.9f shows as "199". A
     * MediatorLiveData only listens to its sources while it is observed.
     */
    private val _vibrationStrengthStr = MediatorLiveData<String>().apply {
        addSource(vibrationIntensity) {
            value = it.toInt().toString()
        }
    }
    val vibrationStrengthStr get() = _vibrationStrengthStr

    private val _currentLEDViewType = MutableLiveData(gamepadSettings.ledViewType)
    val currentLEDViewType: LiveData<LEDViewType> get() = _currentLEDViewType

    private val _currentABXYGroupType = MutableLiveData(gamepadSettings.abxyGroupType)
    val currentABXYGroupType: LiveData<ButtonGroupType> get() = _currentABXYGroupType

    private val _currentDPADGroupType = MutableLiveData(gamepadSettings.dpadGroupType)
    val currentDPADGroupType: LiveData<ButtonGroupType> get() = _currentDPADGroupType

    fun setCurrentLEDViewType(type: LEDViewType) {
        _currentLEDViewType.value = type
    }

    fun setCurrentABXYGroupType(type: ButtonGroupType) {
        _currentABXYGroupType.value = type
    }

    fun setCurrentDPADGroupType(type: ButtonGroupType) {
        _currentDPADGroupType.value = type
    }

    /**
     * Every LiveData is read with !!, so a null value throws here. The previous grouping types are
     * captured first because the assignments below overwrite them.
     */
    override suspend fun writeChangesToProfile() {
        val prevABXYGroupType = gamepadSettings.abxyGroupType
        val prevDPADGroupType = gamepadSettings.dpadGroupType

        gamepadSettings.ledViewType = _currentLEDViewType.value!!
        gamepadSettings.vibrationIntensity = vibrationIntensity.value!!.toInt()
        gamepadSettings.abxyGroupType = currentABXYGroupType.value!!
        gamepadSettings.dpadGroupType = currentDPADGroupType.value!!

        // Only a grouping type that differs from the saved one forces controls to show. For
        // example, ABXY going from Discrete to Combined marks the ABXY groups present and leaves
        // the DPAD controls alone.
        if (currentABXYGroupType.value != prevABXYGroupType ||
            currentDPADGroupType.value != prevDPADGroupType
        ) {
            if (currentABXYGroupType.value != prevABXYGroupType) {
                // ButtonGroupType values other than Combined or Discrete leave the controls as
                // they are.
                when (currentABXYGroupType.value) {
                    ButtonGroupType.Combined -> forceShowCombinedABXYButtons()
                    ButtonGroupType.Discrete -> forceShowSeparateABXYButtons()
                    else -> {}
                }
            }

            if (currentDPADGroupType.value != prevDPADGroupType) {
                when (currentDPADGroupType.value) {
                    ButtonGroupType.Combined -> forceShowCombinedDPADButtons()
                    ButtonGroupType.Discrete -> forceShowSeparateDPADButtons()
                    else -> {}
                }
            }
        }
    }

    /**
     * This only ever sets isPresent to true on single buttons and does not touch
     * ButtonGroupControl entries. The other three helpers follow the same pattern for their own
     * controls.
     */
    private fun forceShowSeparateABXYButtons() {
        profile.controls.filterIsInstance<ButtonControl>().forEach { button ->
            if (button.button.isAbxy()) {
                button.isPresent = true
            }
        }
    }

    private fun forceShowCombinedABXYButtons() {
        profile.controls.filterIsInstance<ButtonGroupControl>().forEach { group ->
            if (group.isAbxy()) {
                group.isPresent = true
            }
        }
    }

    private fun forceShowSeparateDPADButtons() {
        profile.controls.filterIsInstance<ButtonControl>().forEach { button ->
            if (button.button.isDpad()) {
                button.isPresent = true
            }
        }
    }

    private fun forceShowCombinedDPADButtons() {
        profile.controls.filterIsInstance<ButtonGroupControl>().forEach { group ->
            if (group.isDpad()) {
                group.isPresent = true
            }
        }
    }

    /**
     * run on EmulatorGamepad brings its default group constants into scope. The profile itself is
     * not changed until writeChangesToProfile is called.
     */
    override fun resetToDefault() = EmulatorGamepad.run {
        _currentLEDViewType.value = LEDViewType.DEFAULT
        vibrationIntensity.value = 200f
        _currentABXYGroupType.value = DEFAULT_ABXY_GROUP_TYPE
        _currentDPADGroupType.value = DEFAULT_DPAD_GROUP_TYPE
    }
}
