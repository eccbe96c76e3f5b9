/*
 * Builds one packet from a batch of emulator data: each item's type bit is OR-ed into a single
 * flags byte, and payloads are joined in list order.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator

import com.zalrodor.multiplatform.tools.isLittleEndian
import kotlin.experimental.or
import kotlinx.coroutines.coroutineScope

internal object DataCompressor {
    private const val PROTOCOL_VERSION: Byte = 1

    // Packet layout: protocol version, emulator id (8 bytes, native byte order), combined data type flags, payloads
    suspend fun compress(emulatorId: ULong, dataList: List<IEmulatorData>): ByteArray = coroutineScope {
        var dataType = 0.toByte()
        var data = byteArrayOf()
        dataList.forEach { item ->
            dataType = dataType.or(item.dataType.value.toByte())
            data += item.data
        }
        // On a little-endian host, id 0x0102 gives 02 01 followed by six zeros; otherwise the same
        // bytes come in reverse order.
        val idBytes = ByteArray(8) { i ->
            (emulatorId shr ((if (isLittleEndian()) i else 7 - i) * 8)).toByte()
        }
        byteArrayOf(PROTOCOL_VERSION) + idBytes + dataType + data
    }
}
