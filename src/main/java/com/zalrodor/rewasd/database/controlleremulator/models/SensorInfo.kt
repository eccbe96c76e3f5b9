/*
 * Serializable record for one sensor, identified by a fixed data type, with a mutable monitoring
 * flag and sampling rate.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import kotlinx.serialization.Serializable

@Serializable
data class SensorInfo(
    val dataType: DataType,
    var isMonitored: Boolean,
    var samplingRate: Int
)
