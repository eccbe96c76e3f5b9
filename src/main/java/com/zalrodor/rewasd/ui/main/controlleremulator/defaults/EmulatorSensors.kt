/*
 * Builds the default sensor list: gyroscope, rotation vector and accelerometer, each monitored.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

object EmulatorSensors {

    /**
     * Sets isMonitored to false on a fresh list from sensors, so lists handed out earlier keep
     * their flags.
     */
    val sensorsDisabled: List<SensorInfo> get() = sensors.onEach { it.isMonitored = false }

    val sensors: List<SensorInfo> get() = listOf(
        SensorInfo(DataType.Gyroscope, isMonitored = true, 0),
        SensorInfo(DataType.RotationVector, isMonitored = true, 0),
        SensorInfo(DataType.Accelerometer, isMonitored = true, 0),
    )

}
