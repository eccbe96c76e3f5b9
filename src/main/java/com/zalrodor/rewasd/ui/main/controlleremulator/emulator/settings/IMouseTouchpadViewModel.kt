/*
 * Describes the state a mouse-touchpad settings screen works with. The behavior, sensitivities,
 * deceleration and toggles are exposed as LiveData. Each numeric value has a matching string
 * holder. Changes happen through writable fields or the two methods.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior

interface IMouseTouchpadViewModel
{
    // Exposed as read-only LiveData, so through this interface it only changes via
    // setCurrentBehavior.
    val currentBehavior: LiveData<MouseTouchpadBehavior>
    val sensitivity: MutableLiveData<Float>
    val scrollSensitivity: MutableLiveData<Float>
    val deceleration: MutableLiveData<Float>

    val sensitivityStr: MediatorLiveData<String>
    val scrollSensitivityStr: MediatorLiveData<String>
    val decelerationStr: MediatorLiveData<String>

    val isAccelerationEnabled: MutableLiveData<Boolean>
    val isInertial: MutableLiveData<Boolean>

    fun resetToDefault()

    fun setCurrentBehavior(behavior: MouseTouchpadBehavior)
}
