/*
 * Plays the given amplitude for one second as a single-step waveform.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.os.VibrationEffect

class VibratorApi26V2Impl(context: Context) : VibratorImpl(context) {

    override fun vibrate(amplitude: Int) {
        // A repeat index of -1 plays the waveform once instead of looping it.
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                /* timings = */ longArrayOf(1000),
                /* amplitudes = */ intArrayOf(amplitude),
                /* repeat = */ -1
            )
        )
    }
}
