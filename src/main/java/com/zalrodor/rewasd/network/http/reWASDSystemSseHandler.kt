/*
 * Keeps a server-sent-event stream open from the PC's System endpoint and passes decoded
 * SystemEvent objects to an ISystemEventHandler. createEventListener builds the URL, a client with
 * no read timeout and a listener, and stores the new stream in eventSource for close to cancel.
 * Heartbeats and messages that decode to null are dropped. The stream's open, close and failure
 * states map to the handler's connection callbacks.
 */
package com.zalrodor.rewasd.network.http

import android.util.Log
import com.zalrodor.multiplatform.data.datamodels.events.system.SystemHeartbeatEvent
import com.zalrodor.multiplatform.serialization.SystemSerializer
import com.zalrodor.rewasd.reWASDApplication
import java.net.SocketException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

object reWASDSystemSseHandler {

    /**
     * Holds the stream of the latest createEventListener call; a new call does not cancel the
     * stream stored before it.
     */
    var eventSource: EventSource? = null

    fun createEventListener(
        ip: String,
        port: Int,
        eventHandler: ISystemEventHandler
    ) {
        val url = "http://$ip:$port/v2.2/Events/System"

        // No read timeout: the event stream is kept open indefinitely
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build()

        val eventListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                Log.i("SystemSSE", "onOpen: $url")
                super.onOpen(eventSource, response)
                eventHandler.onEventConnectionOpen()
            }

            override fun onClosed(eventSource: EventSource) {
                Log.e("SystemSSE", "onClosed: ")
                super.onClosed(eventSource)
                eventHandler.onEventConnectionClosed()
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                // Unlike the other two handlers, this one logs the raw data before decoding, so in
                // debug builds heartbeats and undecodable messages appear in the log too.
                if (reWASDApplication.application.isDebug) {
                    Log.i("SystemSSE", "onEvent: $data")
                }
                super.onEvent(eventSource, id, type, data)
                try {
                    // Decode errors are caught and printed so the stream stays open; a null result
                    // returns silently.
                    val event = SystemSerializer.decodeEmulatorEvent(data) ?: return
                    if (event is SystemHeartbeatEvent) return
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
                Log.e("SystemSSE", "onFailure: $url\nresponse: $response\nthrowable: $t")
                super.onFailure(eventSource, t, response)
                // Only a SocketException whose message is exactly "Socket closed" skips
                // onEventConnectionFailed.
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

        val factory = EventSources.createFactory(client)
        eventSource = factory.newEventSource(request, eventListener)
    }

    fun close() {
        eventSource?.cancel()
    }
}
