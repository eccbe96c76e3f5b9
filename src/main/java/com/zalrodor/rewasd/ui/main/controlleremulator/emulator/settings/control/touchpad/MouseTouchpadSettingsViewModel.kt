/*
 * Exposes the mouse touchpad and wheel scroll settings as observable values that the UI can edit.
 * Each mutable value starts from the two settings objects, and the String mediators keep formatted
 * labels in step with their numbers while they are observed. writeChangesToProfile copies every
 * value back into those same objects; resetToDefault changes only the observable values.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.IMouseTouchpadViewModel

class MouseTouchpadSettingsViewModel(
    val settings: MouseTouchpadSettings,
    val scrollSettings: MouseWheelSettings
) : BaseEmulatorSettingsViewModel(), IMouseTouchpadViewModel {
    companion object {
        /**
         * Every behavior constant in declaration order, built once and shared by all instances.
         */
        val behaviors = MouseTouchpadBehavior.values().toList()
    }

    private var _currentBehavior = MutableLiveData(settings.behavior)
    override val currentBehavior: LiveData<MouseTouchpadBehavior> = _currentBehavior

    override fun setCurrentBehavior(behavior: MouseTouchpadBehavior) {
        _currentBehavior.value = behavior
    }

    override val sensitivity = MutableLiveData(settings.sensitivity)
    override val sensitivityStr = MediatorLiveData<String>().apply {
        addSource(sensitivity) {
            // Formats with one decimal in the default locale, so 1.24 shows as "1.2" and the
            // separator may be a comma.
            value = "%.1f".format(it)
        }
    }
    override val isInertial = MutableLiveData(settings.inertialSettings.isInertial)
    override val deceleration = MutableLiveData(settings.inertialSettings.decelerationSpeed)
    override val decelerationStr = MediatorLiveData<String>().apply {
        addSource(deceleration) {
            // toInt truncates, so a deceleration of 10.9 is shown as "10".
            value = "${it.toInt()}"
        }
    }
    override val isAccelerationEnabled = MutableLiveData(settings.isAccelerationEnabled)

    override val scrollSensitivity = MutableLiveData(scrollSettings.sensitivity)
    override val scrollSensitivityStr = MediatorLiveData<String>().apply {
        addSource(scrollSensitivity) {
            value = "%.1f".format(it)
        }
    }

    /**
     * Mutates the settings objects passed in; each value was seeded from them and is only set to
     * non-null values here, so the assertions hold.
     */
    override suspend fun writeChangesToProfile() {
        settings.behavior = _currentBehavior.value!!
        settings.sensitivity = sensitivity.value!!
        settings.inertialSettings.isInertial = isInertial.value!!
        settings.inertialSettings.decelerationSpeed = deceleration.value!!
        settings.isAccelerationEnabled = isAccelerationEnabled.value!!
        scrollSettings.sensitivity = scrollSensitivity.value!!
    }

    override fun resetToDefault() {
        // These values only reach the settings objects after a later writeChangesToProfile call.
        _currentBehavior.value = EmulatorPCControlPanel.Touchpad.DEFAULT_BEHAVIOR
        sensitivity.value = 1f
        isInertial.value = true
        deceleration.value = 10f
        isAccelerationEnabled.value = true
        scrollSensitivity.value = 1f
    }
}
