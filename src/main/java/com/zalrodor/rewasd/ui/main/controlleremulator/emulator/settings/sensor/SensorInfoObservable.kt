/*
 * Wraps a SensorInfo for data binding, copying isMonitored and samplingRate into observable
 * properties once at construction. Each later assignment raises the matching BR change and writes
 * the value back into sensorInfo.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zalrodor.rewasd.BR
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import kotlin.properties.Delegates

class SensorInfoObservable(val sensorInfo: SensorInfo) : BaseObservable() {

    // Notifies the binding and writes the new value back to the wrapped SensorInfo
    @get:Bindable
    var isMonitored: Boolean by Delegates.observable(sensorInfo.isMonitored) { _, _, value ->
        notifyPropertyChanged(BR.monitored)
        sensorInfo.isMonitored = value
    }

    /**
     * Changes made straight to sensorInfo after construction are not picked up here, since the
     * delegate only read the starting value.
     */
    @get:Bindable
    var samplingRate: Int by Delegates.observable(sensorInfo.samplingRate) { _, _, value ->
        notifyPropertyChanged(BR.samplingRate)
        sensorInfo.samplingRate = value
    }

    /**
     * Read through on each access, with no change notification.
     */
    val dataType get() = sensorInfo.dataType
}
