/*
 * Callback contract receiving leveled log messages and found device connection info.
 */
package com.zalrodor.crossplatform.interfaces

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo

interface IEventHandler {
    fun WriteToLog(level: Int, msg: String)
    fun DeviceWasFound(devInfo: ConnDeviceInfo)
}
