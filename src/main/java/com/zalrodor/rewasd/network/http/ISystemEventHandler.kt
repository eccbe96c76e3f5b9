/*
 * Receiver for decoded system events and for the open, failed and closed states of their stream.
 */
package com.zalrodor.rewasd.network.http

import com.zalrodor.multiplatform.data.datamodels.events.system.SystemEvent

interface ISystemEventHandler {
    fun onEvent(event: SystemEvent)
    fun onEventConnectionOpen()
    fun onEventConnectionFailed()
    fun onEventConnectionClosed()
}
