/*
 * Data binding adapter for the layout attribute samplingRate that fills a ClickableSwitchItem's
 * body by putting a localized delay name into the sampling_rate_param format string.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import android.hardware.SensorManager
import androidx.databinding.BindingAdapter
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.views.ClickableSwitchItem

@BindingAdapter("samplingRate")
fun ClickableSwitchItem.getSamplingRateString(samplingRate: Int) {
    // The four SensorManager delay constants get named strings, and any other value falls through
    // as its raw number, so 7 shows as "7 ms".
    body = (context.getString(R.string.sampling_rate_param,
        when (samplingRate) {
            SensorManager.SENSOR_DELAY_FASTEST ->
                context.getString(R.string.sensor_sampling_rate_fastest)
            SensorManager.SENSOR_DELAY_GAME ->
                context.getString(R.string.sensor_sampling_rate_game)
            SensorManager.SENSOR_DELAY_UI ->
                context.getString(R.string.sensor_sampling_rate_ui)
            SensorManager.SENSOR_DELAY_NORMAL ->
                context.getString(R.string.sensor_sampling_rate_normal)
            else ->
                "$samplingRate ms"
        }
    ))
}
