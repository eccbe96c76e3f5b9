/*
 * Sealed base wrapping the system Vibrator: each subclass implements vibrate, while stop cancels
 * the vibrator and clears the shared isVibrating flag.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.os.Vibrator
import androidx.core.content.ContextCompat

sealed class VibratorImpl(context: Context) {
    protected val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)!!
    var isVibrating = false

    abstract fun vibrate(amplitude: Int)
    fun stop() {
        vibrator.cancel()
        isVibrating = false
    }

}
