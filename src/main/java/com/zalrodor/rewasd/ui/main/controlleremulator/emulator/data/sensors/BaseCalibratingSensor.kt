/*
 * Base for sensors that need a reference pose: needsCalibration starts true and subclasses
 * implement calibrate.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

abstract class BaseCalibratingSensor(sensorInfo: SensorInfo) : BaseAndroidSensor(sensorInfo) {
    open var needsCalibration: Boolean = true
    abstract fun calibrate()
}
