/*
 * Integrates linear acceleration over time into three running sums and hands them out as bytes,
 * remapped to the screen orientation. onSensorChanged only records the timestamp of its first
 * event, then adds value times elapsed seconds on each axis. consumeValues reads the sums under
 * the same lock without clearing them.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import android.hardware.SensorEvent

import com.zalrodor.multiplatform.tools.toByteArray
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

class AccelerometerSensor(sensorInfo: SensorInfo) : BaseAndroidSensor(sensorInfo) {
    companion object {
        const val NS2S = 1.0f / 1_000_000_000.0f
    }

    private var lastTimestamp: Long = 0L
    private val values = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        if (lastTimestamp == 0L) {
            lastTimestamp = event.timestamp
            return
        }
        synchronized(values) {
            // Timestamps are in nanoseconds; events 20,000,000 ns apart give 0.02 s, so an axis
            // reading of 1.5 adds 0.03.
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
                            values[2],
                        )
                    }
                    EmulatorOrientation.LandscapeInverse -> {
                        floatArrayOf(
                            values[1],
                            -values[0],
                            values[2],
                        )
                    }
                    else -> throw Exception("GyroscopeSensor does not support orientation: $orientation")
                }
            ).toByteArray()
        }
    }
}
