/*
 * Receiver for decoded emulator events and for the open, failed and closed states of their stream.
 */
package com.zalrodor.rewasd.network.http

import com.zalrodor.multiplatform.data.datamodels.events.emulator.EmulatorEvent

interface IEmulatorServerEventHandler {
    fun onEvent(event: EmulatorEvent)
    fun onEventConnectionOpen()
    fun onEventConnectionFailed()
    fun onEventConnectionClosed()
}
