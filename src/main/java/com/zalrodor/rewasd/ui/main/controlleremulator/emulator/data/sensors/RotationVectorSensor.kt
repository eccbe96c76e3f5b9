/*
 * Reports device orientation as a quaternion relative to a pose captured on request. calibrate
 * arms a flag, and the next event stores the inverse of that pose and clears needsCalibration.
 * Later events replace the current quaternion. consumeValues multiplies the stored inverse by the
 * current quaternion, adjusts signs for orientation and writes x, y, z, w as bytes.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import android.hardware.SensorEvent

import com.zalrodor.multiplatform.tools.toByteArray
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

class RotationVectorSensor(sensorInfo: SensorInfo) : BaseCalibratingSensor(sensorInfo) {
    private var qCalInv = Q(0f, 0f, 0f, 0f)
    private var qCurrent = Q(0f, 0f, 0f, 0f)

    private var awaitCalibration: Boolean = false

    override fun onSensorChanged(event: SensorEvent) {
        val q = Q(event.values[0], event.values[1], event.values[2], event.values[3])

        if (awaitCalibration) {
            // For a unit quaternion, negating x, y and z gives its inverse.
            qCalInv = -q
            awaitCalibration = false
            needsCalibration = false
            return
        }
        synchronized(qCurrent) {
            qCurrent = q
        }
    }

    override fun calibrate() {
        awaitCalibration = true
    }

    override fun consumeValues(): ByteArray {
       return synchronized(qCurrent) {
            val qOut = qCalInv.times(qCurrent).let {
                when (orientation) {
                    EmulatorOrientation.LandscapeInverse -> {
                        Q(-it.x, -it.y, it.z, it.w)
                    }
                    else -> it
                }
            }
           floatArrayOf(qOut.x, -qOut.y, -qOut.z, qOut.w)

        }.toByteArray()
    }

    data class Q(val x: Float, val y: Float, val z: Float, val w: Float) {
        operator fun unaryMinus(): Q = Q(-x, -y, -z, w)

        /**
         * Hamilton product; with this as the identity (0, 0, 0, 1), the result equals b.
         */
        operator fun times(b: Q): Q = Q(
            w * b.x + x * b.w + y * b.z - z * b.y,
            w * b.y - x * b.z + y * b.w + z * b.x,
            w * b.z + x * b.y - y * b.x + z * b.w,
            w * b.w - x * b.x - y * b.y - z * b.z
        )
    }
}
