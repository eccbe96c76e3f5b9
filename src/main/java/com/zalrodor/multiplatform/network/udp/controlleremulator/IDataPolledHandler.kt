/*
 * Receiver for each batch of emulator data that the poller collects.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator

internal interface IDataPolledHandler {
    fun onDataPolled(dataList: List<IEmulatorData>)
}
