/*
 * Sends one UDP datagram to the given host and port. The send runs on the IO dispatcher, and each
 * call opens a new socket with broadcast and address reuse enabled. The socket is always closed
 * when the call ends. Errors other than cancellation are swallowed.
 */
package com.zalrodor.rewasd.network.udp.controlleremulator

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class reWASDEmulatorService {
  companion object {

    suspend fun send(ip: String, port: Int, data: ByteArray) {
      var socket: DatagramSocket? = null
      try {
        withContext(Dispatchers.IO) {
          socket = DatagramSocket()
          socket?.broadcast = true
          socket?.reuseAddress = true
          val inetAddress = InetAddress.getByName(ip)
          val packet = DatagramPacket(data, data.size, inetAddress, port)
          socket?.send(packet)
        }
      } catch (ex: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels instead of having it
        // hidden by the generic catch below.
        throw ex
      } catch (ex: Exception) {
        // send failures are ignored
      } finally {
        // Runs after success, failure or cancellation alike, so no socket is left open.
        socket?.close()
      }
    }

  }
}
