package com.zalrodor.rewasd.database.networkdevice.models

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import kotlinx.serialization.Serializable

/**
 * Serializable pairing of a device id with the connection details for that device.
 */
@Serializable
data class NetworkDevice(
    val devId: String,
    val connDeviceInfo: ConnDeviceInfo,
)
