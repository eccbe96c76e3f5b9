/*
 * Plays one spin primitive whose intensity is the amplitude rescaled from 0..255 to the 0..1 scale
 * that composition primitives accept.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import androidx.annotation.RequiresApi
import com.zalrodor.common.tools.kotlin.map

@RequiresApi(Build.VERSION_CODES.R)
class VibratorApi30Impl(context: Context) : VibratorImpl(context) {

    override fun vibrate(amplitude: Int) {
        val intensity = amplitude.map(0f..255f, 0f..1f)
        Log.i("!!!!!!!!!!!!!", "api31 amplitude: $amplitude, intensity: $intensity")
        val vibrationEffect = VibrationEffect.startComposition()
            .addPrimitive(
                VibrationEffect.Composition.PRIMITIVE_SPIN,
                intensity
            ).compose()
        // Unlike the one-shot variants, this effect has no day-long duration and plays once.
        vibrator.vibrate(vibrationEffect)
    }
}
