/*
 * Turns a profile's sensor list into sensor wrappers for the types the device supports, and drives
 * them as a group. Only entries whose SensorInfo.isMonitored is set are prepared, started, stopped
 * or calibrated, while orientation changes reach every wrapper. Calibration runs through a
 * countdown coroutine that reports the remaining seconds to a callback and then calibrates
 * whatever still needs it. Calibrating cancels that countdown first, so no stale ticks follow.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.hardware.SensorManager
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSensors
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.AccelerometerSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseAndroidSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseCalibratingSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.GyroscopeSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.RotationVectorSensor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SensorsHelper(
    private val scope: CoroutineScope,
    sensorManager: SensorManager,
    private val profileSensorInfos: MutableList<SensorInfo>
) {

    companion object {
        const val SENSOR_COUNTDOWN_MAX_SECONDS = 5
    }

    /**
     * Built before the init block runs, so profile entries added there get no wrapper here.
     * Availability is checked by the SensorsHelper in the data.sensors package, which needs its
     * full name because it shares this class's name.
     */
    private val sensors: List<BaseAndroidSensor> = profileSensorInfos.mapNotNull { sensorInfo ->
        if (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.SensorsHelper.isSensorAvailable(
                sensorManager,
                sensorInfo.dataType
            )
        ) {
            // Any data type other than these three makes construction throw.
            when (sensorInfo.dataType) {
                DataType.Gyroscope -> GyroscopeSensor(sensorInfo)
                DataType.RotationVector -> RotationVectorSensor(sensorInfo)
                DataType.Accelerometer -> AccelerometerSensor(sensorInfo)
                else -> throw IllegalArgumentException("Profile dataType should not be '${sensorInfo.dataType}'")
            }
        } else {
            null
        }
    }

    private var calibrateSensorsJob: Job? = null

    /**
     * Appends a default entry for each data type the caller's list lacks, mutating the list passed
     * in.
     */
    init {
        EmulatorSensors.sensors.forEach { sensorInfo ->
            if (profileSensorInfos.none { it.dataType == sensorInfo.dataType }) {
                profileSensorInfos.add(sensorInfo)
            }
        }
    }

    fun getSensors(): List<BaseAndroidSensor> {
        return sensors
    }

    /**
     * True when no monitored calibrating sensor still needs calibration, and also when there are
     * no sensors.
     */
    val areSensorsCalibrated: Boolean
        get() = sensors.none { s -> s.sensorInfo.isMonitored && (s is BaseCalibratingSensor && s.needsCalibration) }

    fun prepareAll(context: Context): List<BaseAndroidSensor> {
        sensors.forEachMonitored { sensor -> sensor.prepare(context = context) }
        // Returns exactly the monitored wrappers that were just prepared.
        return sensors.filter { it.sensorInfo.isMonitored }
    }

    fun startAll() {
        sensors.forEachMonitored { sensor -> sensor.start() }
    }

    fun stopAll() {
        sensors.forEachMonitored { sensor -> sensor.stop() }
    }

    fun startCalibrationCountdown(block: (Int) -> Unit) {
        // With no sensors, the callback is never called.
        if (sensors.isEmpty()) {
            return
        }
        calibrateSensorsJob?.cancel()
        calibrateSensorsJob = scope.launch {
            // Ticks 5, 4, ... 0, one second apart. If calibration is already done at a tick, the
            // callback gets 0 and the loop ends; otherwise the sensors are calibrated after 0 is
            // reported.
            for (i in SENSOR_COUNTDOWN_MAX_SECONDS downTo 0) {
                if (areSensorsCalibrated) {
                    block(0)
                    break
                } else {
                    block(i)
                }
                if (i != 0) {
                    delay(1000)
                } else {
                    calibrateSensors()
                }
            }
        }
    }

    fun changeSensorsOrientation(orientation: EmulatorOrientation) {
        sensors.forEach { sensor ->
            sensor.orientation = orientation
        }
    }

    fun decalibrateAllSensors() {
        // Flags every calibrating sensor, monitored or not.
        sensors.filterIsInstance<BaseCalibratingSensor>().forEach { baseSensor ->
            baseSensor.needsCalibration = true
        }
    }

    fun calibrateSensors() {
        // Launched in the class scope rather than as a child of the countdown, so cancelling the
        // countdown job here does not cancel this calibration.
        scope.launch {
            cancelSensorsCalibrationJob()
            sensors.forEachMonitored { sensor ->
                if (sensor is BaseCalibratingSensor) {
                    if (sensor.needsCalibration) {
                        sensor.calibrate()
                    }
                }
            }
        }
    }

    fun cancelSensorsCalibrationJob() {
        calibrateSensorsJob?.let { if (!it.isCompleted) it.cancel() }
        calibrateSensorsJob = null
    }

    private fun List<BaseAndroidSensor>.forEachMonitored(block: (sensor: BaseAndroidSensor) -> Unit) {
        forEach { sensor ->
            if (sensor.sensorInfo.isMonitored) {
                block(sensor)
            }
        }
    }
}
