/*
 * Runs the app's session code against a PcService started on a free local port. Each test saves
 * that port as the current PC, drives CurrentNetworkDeviceViewModel or MainActivity, and pushes
 * desktop events through the service until LiveData or on-screen text shows their effect. JUnit
 * builds a fresh instance for each test, so every test gets its own port and service. tearDown
 * closes the statically reached reWASDSseHandler and stops whichever service is current.
 */
package com.zalrodor.rewasd

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.networkdevice.ConnectionState
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pcservice.PcService

/** The session with the saved PC: reconnecting, its notifications, keeping in step with its events. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Chosen once per test and reused by the restart below, so the saved PC address stays valid
     * after the service comes back.
     */
    private val port = freePort()
    /**
     * A var because the reconnect test replaces it with a new service on the same port.
     */
    private var standIn: PcService? = startStandIn(port)
    private val dualshock = "c0a80001-0000-4000-8000-000000000002"

    @After
    fun tearDown() {
        reWASDSseHandler.close()
        standIn?.stop()
    }

    private val slotChangedUi = buildJsonObject {
        put("Type", "UISlotChanged"); put("ControllerGuid", dualshock); put("ControllerDisplayName", "DUALSHOCK 4")
        put("GameName", "Racer"); put("ConfigName", "Drift"); put("Slot", "Slot1")
    }

    /**
     * Null until the first connection state is posted.
     */
    private fun CurrentNetworkDeviceViewModel.state() = connectionStateChanged.value?.peekContent()

    /**
     * The order matters here: the PC is saved before the view model is created, and connect runs
     * only once currentDevice is set.
     */
    private fun connected(): CurrentNetworkDeviceViewModel {
        savePc(port)
        val vm = CurrentNetworkDeviceViewModel()
        waitFor { vm.currentDevice.value != null }
        vm.connect()
        waitFor { vm.state() == ConnectionState.LOADED }
        return vm
    }

    /** Sends [event] from the PC until [seen] holds (the event stream opens after LOADED). */
    private fun fromPc(event: kotlinx.serialization.json.JsonObject, seen: () -> Boolean) {
        var n = 0
        // Sends on the first poll and then on every 20th poll, which is about 2 s of looper time.
        // An event sent before the stream is open is repeated rather than relied on.
        waitFor { if (n++ % 20 == 0) standIn!!.desktopEvents.send(event); seen() }
    }

    @Test
    fun reconnectsAfterThePcComesBack() {
        val vm = connected()
        fromPc(slotChangedUi) { vm.onServerUIEvent.value != null }
        standIn!!.stop()
        waitFor { vm.deviceState.value is DeviceState.Reconnecting }
        assertTrue(vm.onReconnectError.value != null)

        standIn = startStandIn(port)
        // Allows 40 s instead of the default 20 s, because Online and LOADED must both hold again
        // after the restart.
        waitFor(40000) { vm.deviceState.value == DeviceState.Online && vm.state() == ConnectionState.LOADED }
    }

    @Test
    fun pcNotificationShowsAsSnackbar() {
        savePc(port)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The snackbar text is built from the event's display name, slot, config name and game
        // name.
        fromPc(slotChangedUi) { "DUALSHOCK 4: slot 1 active, Drift (Racer)" in texts(main.window.decorView) }
    }

    @Test
    fun configAppliedOnThePcUpdatesControllerAndSlot() {
        val vm = connected()
        val event = buildJsonObject {
            put("Type", "ConfigApplied"); put("ControllerGuid", dualshock); put("ControllerDisplayName", "DUALSHOCK 4")
            put("Id", "cfg-racer-drift"); put("Slot", "Slot1")
        }
        // The event carries only a config Id, and the test expects it to resolve to the config
        // named Drift.
        fromPc(event) { vm.currentController.value?.guid == dualshock && vm.currentControllerSlotConfig.value?.name == "Drift" }
        assertEquals(Slot.Slot1, vm.currentControllerSlot.value)
        assertEquals(RemapState.RemapOn, vm.currentControllerRemapState.value)
    }
}
