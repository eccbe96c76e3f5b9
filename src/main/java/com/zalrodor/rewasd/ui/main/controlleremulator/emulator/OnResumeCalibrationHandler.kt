/*
 * Forwards each countdown value it receives, unchanged, to the fragment's calibration countdown
 * handler.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

internal class OnResumeCalibrationHandler(private val fragment: EmulatorFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.handleCalibrationCountdown(value)
    }
}
