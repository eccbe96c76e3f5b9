/*
 * Maps emulator data types to Android sensor types, with Accelerometer using linear acceleration,
 * which excludes gravity. isSensorAvailable is true only for a mapped type whose default sensor
 * exists.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import android.hardware.Sensor
import android.hardware.SensorManager

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType

object SensorsHelper {
    val map = mapOf(
        DataType.Gyroscope to Sensor.TYPE_GYROSCOPE,
        DataType.RotationVector to Sensor.TYPE_ROTATION_VECTOR,
        DataType.Accelerometer to Sensor.TYPE_LINEAR_ACCELERATION,
    )

    fun isSensorAvailable(sm: SensorManager, type: DataType): Boolean {
        map[type]?.let {
            sm.getDefaultSensor(it)?.let { _ ->
                return true
            }
        }
        return false
    }
}
