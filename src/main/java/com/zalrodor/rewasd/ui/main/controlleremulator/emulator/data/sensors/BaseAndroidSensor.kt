/*
 * Shared lifecycle for device sensors. prepare looks up the SensorManager and the default hardware
 * sensor for the configured data type, start registers this listener at the configured sampling
 * rate, and stop unregisters it. start does nothing unless prepare found a sensor. Subclasses
 * supply onSensorChanged and consumeValues.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.multiplatform.network.udp.controlleremulator.sensors.IBaseSensor
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo

@Suppress("SpellCheckingInspection")
abstract class BaseAndroidSensor(sensorInfo: SensorInfo) : IBaseSensor, SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * dataType derives from this, but the registered sensor stays the one chosen at prepare.
     */
    var sensorInfo: SensorInfo = sensorInfo
    var orientation: EmulatorOrientation = EmulatorOrientation.Landscape
    override val dataType: DataType get() = sensorInfo.dataType

    @Suppress("NestedLambdaShadowedImplicitParameter")
    fun prepare(context: Context): Boolean {
        sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensorManager?.let {
            // Returns false when the data type has no entry in SensorsHelper.map or the device has
            // no default sensor of that type.
            sensor =
                SensorsHelper.map[sensorInfo.dataType]?.let { internalType ->
                    it.getDefaultSensor(
                        internalType
                    )?.let {
                        it
                    } ?: return false
                } ?: return false
        }
        return true
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    fun start() {
        sensor?.let {
            sensorManager?.registerListener(
                this,
                it,
                sensorInfo.samplingRate
            )
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }
}
