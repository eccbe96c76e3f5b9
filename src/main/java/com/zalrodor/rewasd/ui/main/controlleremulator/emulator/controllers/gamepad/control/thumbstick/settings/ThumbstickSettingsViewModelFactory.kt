/*
 * Builds ThumbstickSettingsViewModel for ViewModelProvider, handing it the profile and stick type
 * this factory was constructed with.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

class ThumbstickSettingsViewModelFactory(
  private val profile: EmulatorProfile,
  private val stickType: StickType
): ViewModelProvider.Factory {

  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    // Passes when the requested class is ThumbstickSettingsViewModel or one of its supertypes,
    // such as ViewModel itself; any other class reaches the throw.
    return if (modelClass.isAssignableFrom(ThumbstickSettingsViewModel::class.java)) {
      ThumbstickSettingsViewModel(profile, stickType) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
