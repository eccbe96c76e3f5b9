/*
 * Keeps one long vibration running while vibrate calls keep arriving, and turns it off once none
 * has arrived within a timeout window. keepVibrating is null when idle, true when a request came
 * since the last check, and false while a window is waiting. stop resets everything.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VibrationManager(
    private val context: Context,
    private val scope: CoroutineScope
) {

    private val vibratorImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        VibratorApi26Impl(context = context)
    } else {
        VibratorApi21Impl(context = context)
    }

    private var keepVibrating: Boolean? = null

    private var timerJob: Job? = null

    fun vibrate(amplitude: Int) {
        if (keepVibrating == null) {
            keepVibrating = true
            vibratorImpl.vibrate(amplitude)
            timerJob = launchTimerJob()
        } else {
            // While already vibrating, a call only extends the timer; its new amplitude is not
            // applied.
            keepVibrating = true
        }
    }

    fun stop() {
        timerJob?.cancel()
        timerJob = null
        keepVibrating = null
        vibratorImpl.stop()
    }

    // Stops the vibration once no new vibrate request arrived within the timeout.
    private fun launchTimerJob(): Job {
        return scope.launch {
            do {
                this@VibrationManager.keepVibrating = false
                // With calls every 200 ms the vibration keeps running, and after the last call it
                // stops 500 to 1000 ms later.
                delay(VIBRATION_TIMEOUT)
            } while (this@VibrationManager.keepVibrating == true)
            this@VibrationManager.keepVibrating = null
            vibratorImpl.stop()
        }
    }
}
