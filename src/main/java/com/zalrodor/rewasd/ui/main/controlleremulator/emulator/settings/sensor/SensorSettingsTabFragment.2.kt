package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseAndroidSensor
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors.BaseCalibratingSensor

/**
 * Only the first sensor with this data type is flagged; nothing happens if none matches or it does
 * not calibrate.
 */
fun List<BaseAndroidSensor>.addForCalibration(dataType: DataType) {
    ((firstOrNull { it.dataType == dataType }) as? BaseCalibratingSensor)?.needsCalibration =
        true
}

/**
 * Clears the flag on the first matching sensor only.
 */
fun List<BaseAndroidSensor>.removeFromCalibration(dataType: DataType) {
    ((firstOrNull { it.dataType == dataType }) as? BaseCalibratingSensor)?.needsCalibration =
        false
}

/**
 * A sensor whose info is not monitored never counts as pending, even when flagged.
 */
fun List<BaseAndroidSensor>.isPendingCalibration(dataType: DataType) = any {
    it.dataType == dataType && it.sensorInfo.isMonitored && it is BaseCalibratingSensor && it.needsCalibration
}
