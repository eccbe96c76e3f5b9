/*
 * Keeps editable copies of a touchpad's settings and of its scroll wheel's sensitivity as
 * LiveData, so the UI can change them without touching the stored objects right away. The
 * constructor seeds each field from the two settings objects it receives. Three MediatorLiveData
 * fields re-format their source value whenever it changes. writeChangesToProfile copies every
 * current value back into those same two objects. resetToDefault only changes the LiveData, so a
 * reset reaches the settings objects only after a later writeChangesToProfile call.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class MouseTouchpadSettingsViewModel(
    val settings: MouseTouchpadSettings,
    val scrollSettings: MouseWheelSettings
) : BaseEmulatorSettingsViewModel(), IMouseTouchpadViewModel {

    companion object {

        /**
         * Every behavior enum value, in declaration order, shared by all instances.
         */
        val behaviors = MouseTouchpadBehavior.values().toList()
    }

    /**
     * Kept private so the behavior changes only through setCurrentBehavior, while the UI observes
     * it through the read-only currentBehavior below.
     */
    private var _currentBehavior = MutableLiveData(settings.behavior)
    override val currentBehavior: LiveData<MouseTouchpadBehavior> = _currentBehavior
    override val sensitivity = MutableLiveData(settings.sensitivity)
    override val isInertial = MutableLiveData(settings.inertialSettings.isInertial)
    override val deceleration = MutableLiveData(settings.inertialSettings.decelerationSpeed)
    override val isAccelerationEnabled = MutableLiveData(settings.isAccelerationEnabled)
    override val scrollSensitivity = MutableLiveData(scrollSettings.sensitivity)

    /**
     * Shows one decimal place, e.g. a sensitivity of 1.5f becomes "1.5". The separator follows the
     * default locale, because no locale is passed.
     */
    override val sensitivityStr = MediatorLiveData<String>().apply {
        addSource(sensitivity) {
            value = String.format("%.1f", it)
        }
    }

    override val decelerationStr = MediatorLiveData<String>().apply {
        addSource(deceleration) {
            // toInt truncates toward zero, so 10.9f is shown as "10".
            value = it.toInt().toString()
        }
    }

    override val scrollSensitivityStr = MediatorLiveData<String>().apply {
        addSource(scrollSensitivity) {
            value = String.format("%.1f", it)
        }
    }

    override fun setCurrentBehavior(behavior: MouseTouchpadBehavior) {
        _currentBehavior.value = behavior
    }

    /**
     * Each value is read with !!, so a LiveData holding null throws here, after the fields before
     * it have already been written.
     */
    override suspend fun writeChangesToProfile() {
        settings.apply {
            behavior = _currentBehavior.value!!
            sensitivity = this@MouseTouchpadSettingsViewModel.sensitivity.value!!

            inertialSettings.apply {
                isInertial = this@MouseTouchpadSettingsViewModel.isInertial.value!!
                decelerationSpeed = deceleration.value!!
            }

            isAccelerationEnabled = this@MouseTouchpadSettingsViewModel.isAccelerationEnabled.value!!
        }

        scrollSettings.apply {
            sensitivity = scrollSensitivity.value!!
        }
    }

    /**
     * The behavior default comes from EmulatorPCControlPanel, while the numeric defaults are
     * literals here.
     */
    override fun resetToDefault() {
        _currentBehavior.value = EmulatorPCControlPanel.Touchpad.DEFAULT_BEHAVIOR
        sensitivity.value = 1f
        isInertial.value = true
        deceleration.value = 10f
        isAccelerationEnabled.value = true
        scrollSensitivity.value = 1f
    }
}
