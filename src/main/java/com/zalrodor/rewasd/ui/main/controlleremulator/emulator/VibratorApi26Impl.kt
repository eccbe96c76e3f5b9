/*
 * Starts a day-long one-shot vibration at the given amplitude.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class VibratorApi26Impl(context: Context) : VibratorImpl(context) {

    override fun vibrate(amplitude: Int) {
        // One-shot amplitudes must be 1 to 255, so 0 or out-of-range values start nothing instead
        // of throwing.
        if (amplitude in 1 until 256) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(VIBRATION_DURATION, amplitude)
            )
        }
    }
}
