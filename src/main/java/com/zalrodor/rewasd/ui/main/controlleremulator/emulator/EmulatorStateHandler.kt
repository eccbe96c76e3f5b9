/*
 * Reacts to each emulator state change by logging it and dispatching it to a model or fragment
 * step, then stopping vibration.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.util.Log

/**
 * Each handled emulator state maps to one fragment or model step; a null or other state does nothing except stop
 * vibration.
 */
internal class EmulatorStateHandler(private val model: EmulatorViewModel, private val fragment: EmulatorFragment) : (EmulatorState?) -> Unit {
    override fun invoke(state: EmulatorState?) {
        Log.i("EmulatorFragment", "emulatorState changed: $state")
        when (state) {
            // IDLE is the only state sent to the model rather than the fragment; profile loading
            // gets the fragment's sensor manager and battery info.
            EmulatorState.IDLE -> model.loadProfile(
                fragment.sensorManager,
                fragment.batteryInfo
            )
            EmulatorState.LOADED -> fragment.onProfileLoaded()
            EmulatorState.FORCE_ORIENTATION -> fragment.onForceOrientation()
            EmulatorState.PREPARE_FOR_EMULATION -> fragment.onPrepareForEmulation()
            EmulatorState.EMULATING -> fragment.onEmulating()
            EmulatorState.EDITING_SETTINGS -> fragment.onEditingSettings()
            EmulatorState.SETTINGS_SAVED -> fragment.onProfileSavingFinished()
            EmulatorState.SHUTDOWN -> fragment.onShutdown()
            null -> Unit
            else -> Unit
        }
        // Runs after every branch, including null and unhandled states, so each state change ends
        // any ongoing vibration.
        fragment.vibrationManager.stop()
    }
}
