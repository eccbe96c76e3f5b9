package com.zalrodor.rewasd

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.events.ui.SlotChangedUIEvent
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.networkdevice.ConnectionState
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pcservice.PcService

/** J03, J04, J06, J07, J08, J09: the session with the saved PC, through the activity's view model. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val port = freePort()
    private var standIn: PcService? = startStandIn(port)
    private val dualshock = "c0a80001-0000-4000-8000-000000000002"

    @After
    fun tearDown() {
        reWASDSseHandler.close()
        standIn?.stop()
    }

    private val slotChangedUi = buildJsonObject {
        put("Type", "UISlotChanged"); put("ControllerGuid", dualshock); put("ControllerDisplayName", "DUALSHOCK 4")
        put("GameName", "Racer"); put("ConfigName", "Drift"); put("Slot", "Slot2")
    }

    private fun CurrentNetworkDeviceViewModel.state() = connectionStateChanged.value?.peekContent()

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
        waitFor { if (n++ % 20 == 0) standIn!!.desktopEvents.send(event); seen() }
    }

    @Test
    fun connectLoadsGamesControllersAndSlot() { // J03
        val vm = connected()
        assertEquals(listOf("Racer", "Shooter"), vm.games.value!!.map { it.name })
        assertEquals(2, vm.controllers.value!!.size)
        waitFor { vm.currentControllerSlotConfig.value != null }
        assertEquals("Xbox 360 Controller", vm.currentController.value!!.displayName)
        assertEquals(Slot.Slot1, vm.currentControllerSlot.value)
        assertEquals("Default", vm.currentControllerSlotConfig.value!!.name)
        assertEquals(RemapState.RemapOn, vm.currentControllerRemapState.value)
        assertEquals(DeviceState.Online, vm.deviceState.value)
    }

    @Test
    fun notConnectedThenTryAgain() { // J06, J04
        standIn!!.stop()
        standIn = null
        savePc(port)
        val vm = CurrentNetworkDeviceViewModel()
        waitFor { vm.currentDevice.value != null }
        vm.connect()
        waitFor { vm.state() == ConnectionState.FAILED_CONNECT }
        assertEquals(NetworkError.ERROR_CONNECTION, vm.onConnectingError.value!!.peekContent().error)
        assertTrue(vm.deviceState.value is DeviceState.Offline)

        standIn = startStandIn(port)
        vm.connect()
        waitFor { vm.state() == ConnectionState.LOADED }
    }

    @Test
    fun reconnectsAfterThePcComesBack() { // J07
        val vm = connected()
        fromPc(slotChangedUi) { vm.onServerUIEvent.value != null }
        standIn!!.stop()
        waitFor { vm.deviceState.value is DeviceState.Reconnecting }
        assertTrue(vm.onReconnectError.value != null)

        standIn = startStandIn(port)
        waitFor(40000) { vm.deviceState.value == DeviceState.Online && vm.state() == ConnectionState.LOADED }
    }

    @Test
    fun pcNotificationReachesTheUi() { // J08
        val vm = connected()
        fromPc(slotChangedUi) { vm.onServerUIEvent.value != null }
        val shown = vm.onServerUIEvent.value!!.peekContent() as SlotChangedUIEvent
        assertEquals("Drift", shown.configName)
        assertEquals(Slot.Slot2, shown.slot)
    }

    @Test
    fun configAppliedOnThePcUpdatesControllerAndSlot() { // J09
        val vm = connected()
        val event = buildJsonObject {
            put("Type", "ConfigApplied"); put("ControllerGuid", dualshock); put("ControllerDisplayName", "DUALSHOCK 4")
            put("Id", "cfg-racer-drift"); put("Slot", "Slot2")
        }
        fromPc(event) { vm.currentController.value?.guid == dualshock && vm.currentControllerSlotConfig.value?.name == "Drift" }
        assertEquals(Slot.Slot2, vm.currentControllerSlot.value)
        assertEquals(RemapState.RemapOn, vm.currentControllerRemapState.value)
    }
}
