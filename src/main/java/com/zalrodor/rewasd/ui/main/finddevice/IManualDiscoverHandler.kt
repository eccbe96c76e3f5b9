/*
 * Callbacks for a manual lookup by IP: either a device found at that address or the network error.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.rewasd.ui.main.NetworkErrorData

interface IManualDiscoverHandler {
    fun deviceWasFoundByIp(connDeviceInfo: ConnDeviceInfo)
    fun onError(errorData: NetworkErrorData)
}
