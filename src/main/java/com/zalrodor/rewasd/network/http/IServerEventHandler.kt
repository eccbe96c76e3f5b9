/*
 * Receiver for decoded desktop events and for the open, failed and closed states of their stream.
 */
package com.zalrodor.rewasd.network.http

import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent

interface IServerEventHandler {
    fun onEvent(event: BaseEvent)
    fun onEventConnectionOpen()
    fun onEventConnectionFailed()
    fun onEventConnectionClosed()
}
