/*
 * Keeps one server-sent-event stream open to the PC's desktop event endpoint and passes decoded
 * events to an IServerEventHandler. open builds the URL from the connection info, cancels the
 * stream held in eventSource, and then starts a new one. Messages that decode to null or to a
 * HeartbeatEvent are dropped, and the rest reach onEvent. The stream's open, close and failure
 * states map to the handler's connection callbacks.
 */
package com.zalrodor.rewasd.network.http

import android.util.Log
import com.zalrodor.multiplatform.data.datamodels.events.desktop.HeartbeatEvent
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.serialization.Serializer
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.tools.Utils
import java.net.SocketException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

private const val EVENTS_PREFIX = "v2.2/Events"

/**
 * Desktop event stream of the PC: data and UI events for games, controllers, slots and license.
 */
object reWASDSseHandler {

    /**
     * Holds the stream from the latest open call so that close can cancel it; close does not reset
     * it to null.
     */
    var eventSource: EventSource? = null

    /**
     * Identifies this phone to the PC; sent with a saved config and returned in ConfigSaved events.
     */
    val clientId: String
        get() = Utils.getDeviceId(reWASDApplication.appContext)

    /**
     * Only the device's embedded ConnDeviceInfo is used; devId and lastUsedTime play no part in
     * the connection.
     */
    fun createEventListener(device: NetworkDevice, eventHandler: IServerEventHandler) {
        open(device.connDeviceInfo, eventHandler)
    }

    fun open(connDeviceInfo: ConnDeviceInfo, eventHandler: IServerEventHandler) {
        val url = "http://${connDeviceInfo.ip}:${connDeviceInfo.port}/$EVENTS_PREFIX"

        // No read timeout: the event stream is kept open indefinitely
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build()

        val eventListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                Log.i("SSE", "onOpen: $url")
                super.onOpen(eventSource, response)
                eventHandler.onEventConnectionOpen()
            }

            override fun onClosed(eventSource: EventSource) {
                Log.e("SSE", "onClosed: ")
                super.onClosed(eventSource)
                eventHandler.onEventConnectionClosed()
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                try {
                    // Decode errors thrown here are caught below and only printed, so one bad
                    // message does not end the stream; a null decode result is skipped silently.
                    val event = Serializer.decodeBaseEvent(data) ?: return
                    // Heartbeats return before the debug log, so they neither reach the handler
                    // nor appear in the log.
                    if (event is HeartbeatEvent) return
                    if (reWASDApplication.application.isDebug) {
                        Log.i("SSE", "onEvent: $data")
                    }
                    eventHandler.onEvent(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                Log.e("SSE", "onFailure: $url\nresponse: $response\nthrowable: $t")
                super.onFailure(eventSource, t, response)
                // A SocketException whose message is exactly "Socket closed" returns without
                // notifying the handler; any other throwable, or a null one that comes with an
                // error response, reports a failure.
                if (t is SocketException) {
                    if (t.message == "Socket closed") {
                        return
                    }
                }
                eventHandler.onEventConnectionFailed()
            }
        }

        val request = Request.Builder()
            .url(url)
            .header("Accept-Encoding", "utf-8")
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()

        // A stream of an earlier connect is replaced, so events are not delivered twice.
        close()
        val factory = EventSources.createFactory(client)
        eventSource = factory.newEventSource(request, eventListener)
    }

    fun close() {
        eventSource?.cancel()
    }
}
