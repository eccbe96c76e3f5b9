/*
 * Extends the emulator settings view model base with an observable vibration intensity that every
 * gamepad settings subclass must supply.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers

import androidx.lifecycle.MutableLiveData

import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

abstract class BaseGamepadSettingsViewModel : BaseEmulatorSettingsViewModel() {

    abstract var vibrationIntensity: MutableLiveData<Float>

}
