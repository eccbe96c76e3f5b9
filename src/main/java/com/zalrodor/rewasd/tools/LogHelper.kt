/*
 * Wraps shared logging helpers in a companion object: stack traces and ConnDeviceInfo formatting
 * are delegated, and a NetworkDevice is formatted through its connDeviceInfo or reported as null.
 */
package com.zalrodor.rewasd.tools

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice

class LogHelper {
    companion object {
        fun PrintStacktrace() {
            com.zalrodor.common.tools.LogHelper.PrintStacktrace()
        }

        fun Format(connDeviceInfo: ConnDeviceInfo?): String = com.zalrodor.crossplatform.tools.LogHelper.Format(connDeviceInfo)

        fun Format(networkDevice: NetworkDevice?): String {
            return networkDevice?.let { Format(it.connDeviceInfo) } ?: "NetworkDevice is null"
        }
    }
}
