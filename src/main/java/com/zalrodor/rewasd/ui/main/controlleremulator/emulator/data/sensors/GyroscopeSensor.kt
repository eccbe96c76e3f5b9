/*
 * Integrates gyroscope angular rates over time into three accumulated angles and serializes them,
 * remapped to the screen orientation. Null events are dropped. The first real event only records
 * its timestamp, and each later one adds rate times elapsed seconds on each axis under a lock that
 * consumeValues also takes. The sums are read but not reset when consumed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import android.hardware.SensorEvent

import com.zalrodor.multiplatform.tools.toByteArray
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

@Suppress("SpellCheckingInspection")
class GyroscopeSensor(sensorInfo: SensorInfo) : BaseAndroidSensor(sensorInfo) {
    companion object {
        const val NS2S = 1.0f / 1_000_000_000.0f
    }

    private var lastTimestamp: Long = 0L
    private val values = FloatArray(3)

    @Suppress("KotlinConstantConditions", "DuplicatedCode")
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            handleSensorEvent(event)
        }
    }

    private fun handleSensorEvent(event: SensorEvent) {
        if (lastTimestamp == 0L) {
            lastTimestamp = event.timestamp
            return
        }
        synchronized(values) {
            // Converts the nanosecond gap to seconds: a rate of 2 rad/s over 10,000,000 ns adds
            // 0.02 to that axis.
            val deltaT = (event.timestamp - lastTimestamp) * NS2S

            values[0] += event.values[0] * deltaT
            values[1] += event.values[1] * deltaT
            values[2] += event.values[2] * deltaT

            lastTimestamp = event.timestamp
        }
    }

    override fun consumeValues(): ByteArray {
        return synchronized(values) {
            (
                when (orientation) {
                    EmulatorOrientation.Landscape -> {
                        floatArrayOf(
                            -values[1],
                            values[0],
                            -values[2],
                        )
                    }
                    EmulatorOrientation.LandscapeInverse -> {
                        floatArrayOf(
                            values[1],
                            -values[0],
                            -values[2],
                        )
                    }
                    else -> throw Exception("GyroscopeSensor does not support orientation: $orientation")
                }
            ).toByteArray()
        }
    }
}
