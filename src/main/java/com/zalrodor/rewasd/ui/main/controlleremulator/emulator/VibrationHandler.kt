/*
 * Turns vibration key changes into vibration while emulating: a null or nonzero key starts
 * vibration, a zero key stops it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings

internal class VibrationHandler(private val model: EmulatorViewModel, private val fragment: EmulatorFragment) : (Int?) -> Unit {
    override fun invoke(key: Int?) {
        when {
            // In any other emulator state the change is ignored and vibration is left as it is.
            model.emulatorState.value != EmulatorState.EMULATING -> return
            key == null || key != 0 -> {
                // profile.value!! throws if no profile is loaded; only the first GamepadSettings
                // entry's intensity is used.
                val settings = model.profile.value!!.settings.filterIsInstance<GamepadSettings>()
                // Falls back to a default intensity when the profile has no gamepad settings
                val length = settings.firstOrNull()?.vibrationIntensity ?: 200
                fragment.vibrationManager.vibrate(length)
            }
            else -> fragment.vibrationManager.stop()
        }
    }
}
