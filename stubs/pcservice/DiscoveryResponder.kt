// Stand-in for the PC service's LAN discovery answer. The native discovery stand-in
// (stubs/native) sends the phone's identity as a ConnDeviceInfo JSON object to the discovery UDP
// port; this answers the sender with the PC's own ConnDeviceInfo JSON (the Info/Connection answer,
// "ip" left empty: the phone takes the address the answer came from).
package pcservice

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException

class DiscoveryResponder(host: InetAddress, port: Int, private val answer: () -> JsonObject) {
    private val socket = DatagramSocket(InetSocketAddress(host, port))

    private val thread = Thread(::run, "discovery").apply { isDaemon = true }

    fun start() = thread.start()

    /** The port is free once the receiving thread has left its closed socket. */
    fun stop() {
        socket.close()
        thread.join()
    }

    private fun run() {
        val buffer = ByteArray(2048)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (e: SocketException) {
                return
            }
            val request = runCatching {
                Json.parseToJsonElement(String(packet.data, 0, packet.length)).jsonObject
            }.getOrNull()
            if (request == null || "devId" !in request) {
                println("discovery: ignored ${packet.length} bytes from ${packet.socketAddress}")
                continue
            }
            println("discovery: request from ${request.strOrNull("name")} (${request.strOrNull("devId")}) at ${packet.socketAddress}")
            val reply = answer().toString().toByteArray()
            socket.send(DatagramPacket(reply, reply.size, packet.socketAddress))
        }
    }
}
