/*
 * Contract for a mouse touchpad settings view model. It exposes editable LiveData for sensitivity,
 * deceleration, scroll sensitivity, inertia and acceleration, and a MediatorLiveData string for
 * each of the three numeric values. The current behavior is read-only and changes only through
 * setCurrentBehavior, and resetToDefault restores the defaults.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior

interface IMouseTouchpadViewModel {
    val currentBehavior: LiveData<MouseTouchpadBehavior>
    val sensitivity: MutableLiveData<Float>
    val sensitivityStr: MediatorLiveData<String>
    val deceleration: MutableLiveData<Float>
    val decelerationStr: MediatorLiveData<String>
    val isInertial: MutableLiveData<Boolean>
    val scrollSensitivity: MutableLiveData<Float>
    val scrollSensitivityStr: MediatorLiveData<String>
    val isAccelerationEnabled: MutableLiveData<Boolean>

    fun resetToDefault()
    fun setCurrentBehavior(behavior: MouseTouchpadBehavior)
}
