// Stand-in for the PC service's emulator input channel: receives the phone's UDP datagrams on the
// emulator port, decodes them as the app's DataCompressor writes them and prints what they carry.
// Layout (little-endian): version u8, emulator id u64, data-type flags u8, then the payloads in
// ascending flag order: gyroscope 3 x f32, rotation vector 4 x f32, accelerometer 3 x f32,
// mouse (length, button mask, 4 x i64 running sums), keyboard (count, scan codes),
// gamepad (analog length, analog bytes, count, button codes).
package pcservice

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class EmulatorInputReceiver(host: InetAddress, port: Int) {
    private val socket = DatagramSocket(InetSocketAddress(host, port))
    private val lastInput = mutableMapOf<ULong, String>()
    private val lastMouse = mutableMapOf<ULong, LongArray>()
    private val lastPrinted = mutableMapOf<ULong, Long>()

    /** Datagrams received so far, printed or not. */
    @Volatile var packets = 0
        private set

    private val thread = Thread(::run, "emulator input").apply { isDaemon = true }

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
            packets++
            val text = try {
                decode(ByteBuffer.wrap(packet.data, 0, packet.length).order(ByteOrder.LITTLE_ENDIAN))
            } catch (e: RuntimeException) {
                "undecodable packet of ${packet.length} bytes: $e"
            }
            text?.let(::println)
        }
    }

    /** The decoded packet, or null when it repeats the last one (sensor-only changes once a second). */
    fun decode(data: ByteBuffer): String? {
        val version = data.get().toInt()
        require(version == 1) { "protocol version $version" }
        val id = data.long.toULong()
        val flags = data.get().toInt() and 0xFF
        val sensors = mutableListOf<String>()
        val input = mutableListOf<String>()
        if (flags and 0x01 != 0) sensors += "gyroscope=${floats(data, 3)}"
        if (flags and 0x02 != 0) sensors += "rotation=${floats(data, 4)}"
        if (flags and 0x04 != 0) sensors += "accelerometer=${floats(data, 3)}"
        if (flags and 0x20 != 0) input += mouse(id, data)
        if (flags and 0x40 != 0) input += keyboard(data)
        if (flags and 0x80 != 0) input += gamepad(data)

        val inputText = input.joinToString(" ")
        val now = System.currentTimeMillis()
        synchronized(this) {
            val changed = lastInput.put(id, inputText) != inputText || inputText.contains("move")
            if (!changed && (sensors.isEmpty() || now - (lastPrinted[id] ?: 0) < 1000)) return null
            lastPrinted[id] = now
        }
        return "emulator $id: " + (input + sensors).joinToString(" ")
    }

    private fun floats(data: ByteBuffer, count: Int) = (1..count).map { "%.3f".format(data.float) }.joinToString(",", "(", ")")

    private fun mouse(id: ULong, data: ByteBuffer): String {
        val length = data.get().toInt()
        require(length == 33) { "mouse length $length" }
        val buttons = data.get().toInt()
        val sums = LongArray(4) { data.long }
        val previous = synchronized(this) { lastMouse.put(id, sums) } ?: LongArray(4)
        val delta = LongArray(4) { sums[it] - previous[it] }
        val names = listOf("left", "right", "middle", "x1", "x2").filterIndexed { bit, _ -> buttons and (1 shl bit) != 0 }
        return "mouse buttons=$names" +
            (if (delta[0] != 0L || delta[1] != 0L) " move=(${delta[0]},${delta[1]})" else "") +
            (if (delta[2] != 0L || delta[3] != 0L) " wheel move=(${delta[2]},${delta[3]})" else "")
    }

    private fun keyboard(data: ByteBuffer): String {
        val count = data.get().toInt() and 0xFF
        return "keys=" + (1..count).map { "0x%02X".format(data.get().toInt() and 0xFF) }
    }

    private fun gamepad(data: ByteBuffer): String {
        val length = data.get().toInt() and 0xFF
        val analog = ByteBuffer.wrap(ByteArray(length).also { data.get(it) }).order(ByteOrder.LITTLE_ENDIAN)
        val leftTrigger = analog.short.toInt() and 0xFFFF
        val rightTrigger = analog.short.toInt() and 0xFFFF
        val sticks = IntArray(4) { analog.short.toInt() }
        val fingers = (1..2).map { Triple(analog.short.toInt() and 0xFFFF, analog.short.toInt() and 0xFFFF, analog.get().toInt()) }
        val count = data.get().toInt() and 0xFF
        val buttons = (1..count).map { data.get().toInt() and 0xFF }
        val touches = fingers.filter { it != Triple(0, 0, 0) }.map { (x, y, id) -> "#$id($x,$y)" }
        return "gamepad buttons=$buttons triggers=($leftTrigger,$rightTrigger) " +
            "leftStick=(${sticks[0]},${sticks[1]}) rightStick=(${sticks[2]},${sticks[3]})" +
            (if (touches.isEmpty()) "" else " touches=$touches")
    }
}
