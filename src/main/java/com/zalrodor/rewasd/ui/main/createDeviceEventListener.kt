/*
 * Passes a device and its view model to reWASDSseHandler, which creates the event listener.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.network.http.reWASDSseHandler

fun createDeviceEventListener(
    device: NetworkDevice,
    model: CurrentNetworkDeviceViewModel
) {
    reWASDSseHandler.createEventListener(device, model)
}
