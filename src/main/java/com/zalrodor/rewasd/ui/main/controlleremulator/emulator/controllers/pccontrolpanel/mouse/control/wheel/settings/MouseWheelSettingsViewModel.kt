/*
 * Exposes a MouseWheelSettings object as LiveData fields the UI can edit, with text versions for
 * display. Edits stay in the LiveData until writeChangesToProfile copies them back into that same
 * settings object.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class MouseWheelSettingsViewModel(
    val settings: MouseWheelSettings
) : BaseEmulatorSettingsViewModel() {
    val sensitivity = MutableLiveData(settings.sensitivity)
    val sensitivityStr = MediatorLiveData<String>().apply {
        addSource(sensitivity) {
            // Rounds to one decimal using the default locale, so 2.0 shows as "2.0" or "2,0"
            // depending on the device.
            value = String.format("%.1f", it)
        }
    }

    val isInertial = MutableLiveData(settings.inertialSettings.isInertial)
    val deceleration = MutableLiveData(settings.inertialSettings.decelerationSpeed)
    val decelerationStr = MediatorLiveData<String>().apply {
        addSource(deceleration) {
            value = it.toString()
        }
    }

    override suspend fun writeChangesToProfile() {
        // Mutates the passed-in settings object directly; each !! throws if that field's LiveData
        // was set to null.
        settings.sensitivity = sensitivity.value!!
        settings.inertialSettings.isInertial = isInertial.value!!
        settings.inertialSettings.decelerationSpeed = deceleration.value!!
    }

    override fun resetToDefault() {
        // Only changes the LiveData; the settings object keeps its old values until
        // writeChangesToProfile runs.
        sensitivity.value = 1.0f
        isInertial.value = true
        deceleration.value = 3.0f
    }
}
