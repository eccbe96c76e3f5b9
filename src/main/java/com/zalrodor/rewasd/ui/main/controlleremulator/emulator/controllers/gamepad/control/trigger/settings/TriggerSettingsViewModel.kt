/*
 * Holds one trigger's settings as LiveData for an editing form. The values are copied back into
 * the given TriggerSettings only when writeChangesToProfile runs, and resetToDefault changes only
 * the LiveData.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class TriggerSettingsViewModel(private val settings: TriggerSettings)
    : BaseEmulatorSettingsViewModel() {

    /**
     * Kept as text for two-way binding to an input field and parsed with toLong on write. "600"
     * becomes 600, while "600.5" throws NumberFormatException.
     */
    var timeStr = MutableLiveData(settings.time.toString())

    var sensitivityStr = MutableLiveData(settings.sensitivity.toString())

    private val _currentBehavior = MutableLiveData(settings.behavior)
    val currentBehavior: LiveData<TriggerBehavior> = _currentBehavior
    
    fun setCurrentBehavior(behavior: TriggerBehavior) {
        _currentBehavior.value = behavior
    }

    override suspend fun writeChangesToProfile() {
        // The fields are written in order, so if the time text fails to parse, the behavior has
        // already been changed. A null LiveData value throws through !!.
        settings.behavior = _currentBehavior.value!!
        settings.time = timeStr.value!!.toLong()
        settings.sensitivity = sensitivityStr.value!!.toFloat()
    }

    override fun resetToDefault() {
        timeStr.value = "600"
        _currentBehavior.value = EmulatorGamepad.Trigger.DEFAULT_BEHAVIOR
        sensitivityStr.value = "0.75"
    }

    companion object {
        /**
         * The order of this list is the dropdown order, and listSelection indexes into it.
         */
        val behaviors = listOf(
            TriggerBehavior.AnalogSwipe,
            TriggerBehavior.AnalogHold,
            TriggerBehavior.Digital
        )
    }
}
