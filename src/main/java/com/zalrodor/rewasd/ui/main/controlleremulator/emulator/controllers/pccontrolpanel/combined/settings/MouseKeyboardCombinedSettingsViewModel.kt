/*
 * Keeps editable LiveData copies of a combined mouse-and-keyboard control's settings, each seeded
 * from the control when the view model is built. The UI changes these values, and the mouse ones
 * are reached through the IMouseTouchpadViewModel members. The string mirrors recompute whenever
 * their numeric source changes. Nothing reaches the control until writeChangesToProfile copies all
 * eight values back, so a resetToDefault also has to be written before it takes effect.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class MouseKeyboardCombinedSettingsViewModel(private val control: MouseKeyboardCombinedControl) :
    BaseEmulatorSettingsViewModel(),
    IMouseTouchpadViewModel {

    var swapMouseAndKeyboard: MutableLiveData<Boolean> = MutableLiveData(control.settings.swapMouseAndKeyboard)

    // Keyboard
    val isSmartShift: MutableLiveData<Boolean> = MutableLiveData(control.settings.keyboardSettings.isSmartShift)

    // Mouse
    private var _currentBehavior: MutableLiveData<MouseTouchpadBehavior> = MutableLiveData(control.settings.mouseSettings.behavior)
    /**
     * This is a read-only view of the private field, so callers change the behavior only through
     * setCurrentBehavior.
     */
    override val currentBehavior: LiveData<MouseTouchpadBehavior> = _currentBehavior
    override val sensitivity: MutableLiveData<Float> = MutableLiveData(control.settings.mouseSettings.sensitivity)
    /**
     * Formats the value to one decimal with the default locale, so 1.0f shows as "1.0", and it
     * updates on every sensitivity change.
     */
    override val sensitivityStr: MediatorLiveData<String> = MediatorLiveData<String>().also { liveData ->
        liveData.addSource(sensitivity) { num ->
            liveData.value = String.format("%.1f", num)
        }
    }
    override val isInertial: MutableLiveData<Boolean> = MutableLiveData(control.settings.mouseSettings.inertialSettings.isInertial)
    override val deceleration: MutableLiveData<Float> = MutableLiveData(control.settings.mouseSettings.inertialSettings.decelerationSpeed)
    /**
     * toInt truncates toward zero, so a deceleration of 10.9f is shown as "10".
     */
    override val decelerationStr: MediatorLiveData<String> = MediatorLiveData<String>().also { liveData ->
        liveData.addSource(deceleration) { num ->
            liveData.value = num.toInt().toString()
        }
    }
    override val isAccelerationEnabled: MutableLiveData<Boolean> = MutableLiveData(control.settings.mouseSettings.isAccelerationEnabled)
    override val scrollSensitivity: MutableLiveData<Float> = MutableLiveData(control.settings.mouseWheelSettings.sensitivity)
    override val scrollSensitivityStr: MediatorLiveData<String> = MediatorLiveData<String>().also { liveData ->
        liveData.addSource(scrollSensitivity) { num ->
            liveData.value = String.format("%.1f", num)
        }
    }


    // Keyboard

    // Mouse
    override fun setCurrentBehavior(behavior: MouseTouchpadBehavior) { _currentBehavior.value = behavior }



    /**
     * Each !! relies on the LiveData still holding the non-null value it was seeded with, and a
     * null set later throws NullPointerException partway through the copy. Fields assigned before
     * that point stay changed.
     */
    override suspend fun writeChangesToProfile() {
        control.settings.swapMouseAndKeyboard = swapMouseAndKeyboard.value!!

        // Keyboard
        control.settings.keyboardSettings.isSmartShift = isSmartShift.value!!

        // Mouse
        control.settings.mouseSettings.behavior = _currentBehavior.value!!
        control.settings.mouseSettings.sensitivity = sensitivity.value!!
        control.settings.mouseSettings.inertialSettings.isInertial = isInertial.value!!
        control.settings.mouseSettings.inertialSettings.decelerationSpeed = deceleration.value!!
        control.settings.mouseSettings.isAccelerationEnabled = isAccelerationEnabled.value!!
        control.settings.mouseWheelSettings.sensitivity = scrollSensitivity.value!!
    }

    /**
     * This uses setValue, so it must run on the main thread. The mediator strings pick up the new
     * numbers, and the control itself is unchanged until the next writeChangesToProfile.
     */
    override fun resetToDefault() {
        swapMouseAndKeyboard.value = false

        // Keyboard
        isSmartShift.value = false

        // Mouse
        _currentBehavior.value = EmulatorPCControlPanel.Touchpad.DEFAULT_BEHAVIOR
        sensitivity.value = 1.0f
        isInertial.value = true
        deceleration.value = 10.0f
        isAccelerationEnabled.value = true
        scrollSensitivity.value = 1.0f
    }



    companion object {
        /**
         * Lists every MouseTouchpadBehavior constant in declaration order, and the list is shared
         * by all instances.
         */
        val touchpadBehaviors: List<MouseTouchpadBehavior> = MouseTouchpadBehavior.values().toList()
    }


}
