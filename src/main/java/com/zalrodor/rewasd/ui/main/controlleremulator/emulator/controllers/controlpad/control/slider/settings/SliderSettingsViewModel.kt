/*
 * Holds editable copies of one slider's settings as LiveData for a settings screen to bind to, and
 * writes them back into that same SliderSettings object when writeChangesToProfile is called. The
 * time is kept as text so an input field can edit it directly, and it is parsed only on write.
 * resetToDefault changes only the LiveData, so the defaults reach the settings object only through
 * a later write.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class SliderSettingsViewModel(private val settings: SliderSettings) :
        BaseEmulatorSettingsViewModel() {
    companion object {
        /**
         * Shared by every instance: the behaviors offered as choices, in this order.
         */
        val behaviors: List<SliderBehavior> =
                listOf(SliderBehavior.Drag, SliderBehavior.Hold)
    }

    var timeStr = MutableLiveData(settings.time.toString())

    private val _currentBehavior = MutableLiveData(settings.behavior)
    val currentBehavior = _currentBehavior as LiveData<SliderBehavior>
    /**
     * A null stored value falls back to the default, so this LiveData starts non-null.
     */
    var keepValueOnRelease =
            MutableLiveData(
                    settings.keepValueOnRelease ?: EmulatorControlPad.Slider.DEFAULT_KEEP_VALUE_ON_RELEASE
            ) as MutableLiveData<Boolean>

    fun setCurrentBehavior(behavior: SliderBehavior) {
        _currentBehavior.value = behavior
    }

    override suspend fun writeChangesToProfile() {
        settings.behavior = currentBehavior.value!!
        // toLong throws NumberFormatException when the text is not a whole number, such as "1.5"
        // or an empty field.
        settings.time = timeStr.value!!.toLong()
        settings.keepValueOnRelease = keepValueOnRelease.value!!
    }

    override fun resetToDefault() {
        timeStr.value = "1000"

        _currentBehavior.value = EmulatorControlPad.Slider.DEFAULT_BEHAVIOR
        keepValueOnRelease.value = EmulatorControlPad.Slider.DEFAULT_KEEP_VALUE_ON_RELEASE
    }
}
