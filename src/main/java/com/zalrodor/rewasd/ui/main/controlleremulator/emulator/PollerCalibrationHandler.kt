/*
 * Passes every received countdown value straight to the fragment's calibration countdown handler.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

internal class PollerCalibrationHandler(private val fragment: EmulatorFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.handleCalibrationCountdown(value)
    }
}
