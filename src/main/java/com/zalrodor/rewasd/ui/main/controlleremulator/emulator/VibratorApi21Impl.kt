/*
 * Starts a day-long vibration on older platforms and ignores the amplitude.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context

class VibratorApi21Impl(context: Context) : VibratorImpl(context) {

    override fun vibrate(amplitude: Int) {
        vibrator.vibrate(VIBRATION_DURATION)
    }
}
