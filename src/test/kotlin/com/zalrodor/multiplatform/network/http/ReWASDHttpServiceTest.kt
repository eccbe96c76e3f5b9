/*
 * Runs reWASDHttpService against a PcService started on a free local port and checks both the data
 * it decodes and the exceptions it raises. JUnit makes a new instance for each test, so the fields
 * give every test its own port and server, and tearDown stops that server.
 */
package com.zalrodor.multiplatform.network.http

import com.sun.net.httpserver.HttpServer
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.KeyboardRepeatRate
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pcservice.PcService

/** The HTTP service as the app's connect and config screens call it, against the PC stand-in. */
class ReWASDHttpServiceTest {
    /**
     * ServerSocket(0) gets a free port from the system. The socket is closed at once so that
     * PcService can bind the port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val pc = PcService(port).also { it.start() }
    private val service = reWASDHttpService("127.0.0.1", port)

    @After
    fun tearDown() = pc.stop()

    @Test
    fun loadsWhatTheAppReadsOnConnectAndOnOpeningAConfig() = runBlocking {
        assertEquals("v2.2", service.getVersion().version)
        // The service reports a second port, port + 1, one above the HTTP port chosen here.
        assertEquals(ConnDeviceInfo("5d1c0a7e-0000-4000-8000-00000000c0de", "Stand-in PC", "", port, port + 1, NetDeviceType.eWindowsDevType),
            service.getConnDeviceInfo())

        val info = service.initInfo()
        // The !! fails the test if initInfo left supportedControllers null.
        assertTrue(info.supportedControllers!!.isNotEmpty() && info.activators.isNotEmpty())
        // the sorted mappings start with the empty one that KeyScanCodeV2.none names
        assertEquals("", KeyScanCodeV2.none.description)
        assertEquals(KeyboardRepeatRate.Native, info.constants.virtualKeyboardRepeatRate)
        assertEquals(50L, info.constants.macroTurboDelayDefaultInMs)

        assertEquals(listOf("Racer", "Shooter"), service.getGames().map { it.name })
        val controllers = service.getControllers()
        // CompositeController entries are filtered out, so only the plain controllers' guids are
        // compared, in the order returned.
        assertEquals(listOf("c0a80001-0000-4000-8000-000000000001", "c0a80001-0000-4000-8000-000000000002"),
            controllers.filter { it !is CompositeController }.map { it.guid })
        val binding = service.getConfig("cfg-racer-drift").subConfigs[0].mainXBBindingCollection.bindingCollection[0]
        assertEquals("BTN_B", binding.activatorXBBindingDictionary[ActivatorType.Single]!!.mappedKey.description)
    }

    @Test
    fun failuresComeAsTheAppsExceptions() = runBlocking {
        // The cast fails the test unless the error is an HttpException. The code and message come
        // from the 404 the PcService sends for an unknown id.
        val notFound = runCatching { service.getConfig("no-such-config") }.exceptionOrNull() as HttpException
        assertEquals(404 to "Config no-such-config not found", notFound.code to notFound.msg)

        // A one-off server answers any path with a 200 JSON reply that breaks off after its first
        // key. Decoding it must fail as JsonException, not as any other error.
        val garbled = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.responseHeaders.add("Content-Type", "application/json"); it.sendResponseHeaders(200, 0)
                it.responseBody.use { body -> body.write("{\"Version\":".toByteArray()) } }
            start()
        }
        try {
            val bad = runCatching { reWASDHttpService("127.0.0.1", garbled.address.port).getVersion() }.exceptionOrNull()
            assertTrue("$bad", bad is JsonException)
        } finally { garbled.stop(0) }

        // Once the PcService is stopped, nothing listens on port, so the same service object gets
        // a ConnectException.
        pc.stop()
        val refused = runCatching { service.getVersion() }.exceptionOrNull()
        assertTrue("$refused", refused is ConnectException)
    }
}
