/*
 * Checks three things the app relies on. Events are decoded by their Type key into the right
 * class. A ConfigData read from a PcService is written back unchanged. DataCompressor lays out the
 * packet built from a mouse and a keyboard handler byte for byte. The config test starts its own
 * PcService on a free port and stops it in finally.
 */
package com.zalrodor.multiplatform.serialization

import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigAppliedEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.RemapOffUIEvent
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataCompressor
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseHandler
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pcservice.PcService

/** The serialization rules the jobs rest on: event streams, saving a config, the emulator's packet. */
class SerializerTest {

    @Test
    fun eventsDecodeByTheirTypeKey() {
        // Type selects ConfigAppliedEvent. Slot comes back as the enum value, and a null
        // ControllerDisplayName is accepted.
        val applied = Serializer.decodeBaseEvent("""{"Type":"ConfigApplied","ControllerGuid":"g","ControllerDisplayName":null,"Id":"cfg","Slot":"Slot2"}""")
        assertEquals(Slot.Slot2, (applied as ConfigAppliedEvent).slot)
        assertFalse(applied.isUIEvent)
        // UIRemapOff selects RemapOffUIEvent, whose isUIEvent is true, unlike the ConfigApplied
        // event above.
        assertTrue(Serializer.decodeBaseEvent("""{"Type":"UIRemapOff","ControllerGuid":"g","ControllerDisplayName":"Pad"}""")!!.let { it is RemapOffUIEvent && it.isUIEvent })

        // an event of a type this side does not know, or with keys its type does not declare, is skipped
        assertNull(Serializer.decodeBaseEvent("""{"Type":"SomethingNew"}"""))
        assertNull(Serializer.decodeBaseEvent("""{"Type":"UIRemapOff","ControllerGuid":"g","ControllerDisplayName":"Pad","Extra":1}"""))
    }

    @Test
    fun configDataSavesAsItWasRead() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        val pc = PcService(port).also { it.start() }
        try {
            val service = reWASDHttpService("127.0.0.1", port)
            service.initInfo()
            // The config is fetched as a raw string, so Serializer alone does the decoding under
            // test.
            val config = Serializer.deserialize(ConfigData.serializer(), service.getConfigAsString("cfg-racer-drift"))
            val saved = Serializer.serialize(ConfigData.serializer(), config)
            // each key once (a repeated key would be dropped by parsing), and read back unchanged
            assertEquals(Json.parseToJsonElement(saved).toString(), saved)
            assertEquals(saved, Serializer.serialize(ConfigData.serializer(), Serializer.deserialize(ConfigData.serializer(), saved)))
        } finally { pc.stop() }
    }

    @Test
    fun emulatorPacketCarriesVersionIdFlagsAndPayloadsInOrder() = runBlocking {
        // Motion 3, -1 becomes the first two longs of the mouse payload in the expected packet.
        val mouse = MouseHandler().apply { onMouseMotionEvent(3, -1); onMouseButtonEvent(MouseButton.RMB, KeyEventAction.DOWN) }
        val keyboard = KeyboardHandler().apply { onKeyboardEvent(0x1Eu, KeyEventAction.DOWN) }
        val packet = DataCompressor.compress(0x0102030405060708uL, listOf(mouse, keyboard))
        // Writes a Long as 8 bytes, least significant first. For example, long(3) gives 3 followed
        // by seven zeros, and long(-1) gives eight 0xFF bytes.
        val long = { v: Long -> ByteArray(8) { (v shr it * 8).toByte() } }
        // After the leading 1, the id 0x0102030405060708 appears least significant byte first, 8
        // down to 1. The four mouse longs follow, then the keyboard's 1 and the scan code 0x1E.
        val expected = byteArrayOf(1, 8, 7, 6, 5, 4, 3, 2, 1, 0x60, 33, 2) + long(3) + long(-1) + long(0) + long(0) + byteArrayOf(1, 0x1E)
        assertArrayEquals(expected, packet)
    }
}
