// Stand-in for the PC service's server-sent event streams (text/event-stream, one JSON object per
// "data:" line). Each stream keeps its open connections and sends every event to all of them.
package pcservice

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CountDownLatch

class EventStream(private val name: String) {
    private class Client(val out: OutputStream, val closed: CountDownLatch = CountDownLatch(1))

    private val clients = mutableListOf<Client>()

    /** Holds the request open as a stream, sends [initial] first, and returns when the client is gone. */
    fun serve(exchange: HttpExchange, initial: List<JsonObject> = emptyList()) {
        exchange.responseHeaders.set("Content-Type", "text/event-stream")
        exchange.responseHeaders.set("Cache-Control", "no-cache")
        exchange.sendResponseHeaders(200, 0)
        val client = Client(exchange.responseBody)
        synchronized(clients) {
            clients += client
            initial.forEach { write(client, it) }
        }
        println("$name event stream opened by ${exchange.remoteAddress}")
        client.closed.await()
        exchange.close()
        println("$name event stream closed")
    }

    fun send(event: JsonObject) {
        println("$name event: $event")
        synchronized(clients) { clients.toList().forEach { write(it, event) } }
    }

    fun closeAll() = synchronized(clients) {
        clients.forEach { it.closed.countDown() }
        clients.clear()
    }

    private fun write(client: Client, event: JsonObject) {
        try {
            client.out.write("data: $event\n\n".toByteArray())
            client.out.flush()
        } catch (e: IOException) {
            clients.remove(client)
            client.closed.countDown()
        }
    }

    fun heartbeat() = synchronized(clients) {
        clients.toList().forEach { write(it, buildJsonObject { put("Type", "Heartbeat") }) }
    }
}
