/*
 * Turns nullable connection info into a log string, substituting a fixed message when it is null.
 */
package com.zalrodor.crossplatform.tools

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo

class LogHelper {
    companion object {
        fun Format(connDeviceInfo: ConnDeviceInfo?): String {
            return connDeviceInfo?.toString() ?: "LogHelper: ConnDeviceInfo is null"
        }
    }
}
