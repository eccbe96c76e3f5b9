package com.zalrodor.rewasd.ui.main.networkdevice

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.NavigationMainDirections
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.texts
import com.zalrodor.rewasd.waitFor
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.games.GameListFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pcservice.PcService

/**
 * Controller sheet, game list and apply jobs from the app's start: the saved PC is
 * the stand-in on 127.0.0.1 and MainActivity has connected to it and shows its games.
 */
@RunWith(RobolectricTestRunner::class)
class ControllerAndApplyJobsTest {

    /**
     * Created and started anew before each test and stopped after it, so no state carries between
     * tests.
     */
    private lateinit var pc: PcService
    private lateinit var screen: ActivityController<MainActivity>
    private val activity get() = screen.get()
    private lateinit var deviceViewModel: CurrentNetworkDeviceViewModel
    /**
     * Separate client to the same local service, used to check what the PC side holds
     * independently of the app's own view models.
     */
    private val pcHttp = reWASDHttpService("http://127.0.0.1:$PORT")

    /**
     * Resolved on every access; the cast fails if R.id.myfragment holds anything but a
     * NavHostFragment.
     */
    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment
    private val navController: NavController get() = navHost.navController
    /**
     * The destination fragment now on screen; the !! throws if the host has no primary fragment
     * yet, so callers use it only after waiting for a destination.
     */
    private val shownFragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun startAppAgainstStandIn() {
        // Started before the activity is built, so the app's first connection attempt finds it
        // listening.
        pc = PcService(PORT).apply { start() }
        val dao = NetworkDeviceDatabase.getInstance(RuntimeEnvironment.getApplication()).networkDeviceDatabase
        runBlocking {
            // Clearing first leaves the database with only the record inserted next.
            dao.clear()
            // The record's address and first port match the service started above.
            dao.insert(NetworkDevice("pc", ConnDeviceInfo("pc", "Stand-in PC", "127.0.0.1", PORT, PORT + 1, NetDeviceType.eWindowsDevType)))
        }
        // setup() takes the activity through create, start and resume in one call.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        deviceViewModel = ViewModelProvider(activity)[CurrentNetworkDeviceViewModel::class.java]
        // Waits for both the game list destination and a current controller, because later steps
        // read views and deviceViewModel state straight away.
        waitFor { navController.currentDestination?.id == R.id.gameListFragment && deviceViewModel.currentController.value != null }
    }

    @After
    fun stopStandIn() {
        screen.close() // destroyed, so its view models stop reconnecting
        reWASDSseHandler.close()
        pc.stop()
    }

    /**
     * Looks only inside the shown fragment's view; requireViewById throws if the id is absent, so
     * acting on the wrong screen fails at once.
     */
    private fun <T : View> view(id: Int): T = shownFragment.requireView().requireViewById(id)

    private fun pick(dropdownId: Int, position: Int) {
        val dropdown = view<AutoCompleteTextView>(dropdownId)
        // Calls the dropdown's item listener directly instead of opening the popup; the
        // AdapterView argument is null, so this relies on the listener not using it.
        dropdown.onItemClickListener.onItemClick(null, dropdown, position, position.toLong())
        // Idling the main looper runs whatever the listener posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Blocking read of what the service holds in that controller's slot; null means the slot is
     * empty.
     */
    private fun appliedOnPc(guid: String, slot: Slot) = runBlocking { pcHttp.getAppliedConfig(guid, slot) }

    /**
     * Returns -1 when the guid is absent, and the !! throws if the list has not loaded;
     * pickController passes this as the dropdown position, so it relies on the dropdown listing
     * controllers in this order.
     */
    private fun indexOf(guid: String) = deviceViewModel.controllers.value!!.indexOfFirst { it.guid == guid }

    private fun pickController(guid: String) {
        pick(R.id.currentControllerDropdown, indexOf(guid))
        // Waits for the slot as well as the controller, since callers read the slot and its config
        // next.
        waitFor { deviceViewModel.currentController.value?.guid == guid && deviceViewModel.currentControllerSlot.value != null }
    }

    /** Second controller, its slot 1 (the only one the locked licence offers), which holds "Drift" on the stand-in. */
    private fun pickSecondControllerSlot() {
        pickController(SECOND)
        // The slot list must be exactly Slot1 before position 0 is picked, or position 0 could
        // stand for another slot.
        waitFor { deviceViewModel.slots.value == listOf(Slot.Slot1) }
        pick(R.id.currentSlotDropdown, 0)
        waitFor { deviceViewModel.currentControllerSlotConfig.value?.name == "Drift" }
    }

    @Test
    fun choosingAControllerAndSlotShowsItsAppliedConfig() {
        pickController(FIRST)
        // The first controller's slot shows Default; switching to the second must replace it with
        // Drift in both the view model and the config text view.
        waitFor { deviceViewModel.currentControllerSlotConfig.value?.name == "Default" }
        pickSecondControllerSlot()
        waitFor { view<TextView>(R.id.config).text.contains("Drift") }
    }

    @Test
    fun clearingTheSlotEmptiesItOnThePc() {
        pickSecondControllerSlot()
        // The TextInputLayout's end icon is the clear action; isShown must hold, so a hidden icon
        // fails here rather than the click doing nothing.
        val clear = view<TextInputLayout>(R.id.configLayout).requireViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(clear.isShown)
        clear.performClick()
        // Checks the service first, then the app's state, then the text on the controllers screen.
        waitFor { appliedOnPc(SECOND, Slot.Slot1) == null }
        waitFor { deviceViewModel.currentControllerSlotConfig.value == null }
        waitFor { "No config applied" in texts(activity.findViewById(R.id.fragmentControllers)) }
    }

    @Test
    fun remapOnAnswersThePcsPrompt() {
        pickSecondControllerSlot()
        view<View>(R.id.btnEnableRemap).performClick()
        // The remap request leads to a dialog; the test waits for it, checks the positive label
        // and accepts it.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Turn on", prompt.getButton(DialogInterface.BUTTON_POSITIVE).text)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { deviceViewModel.currentControllerRemapState.value == RemapState.RemapOn }
        // Confirms through pcHttp that the service recorded RemapOn, not only the app.
        assertEquals(RemapState.RemapOn, runBlocking { pcHttp.getControllers() }.first { it.guid == SECOND }.remapState)
    }

    @Test
    fun remapOffTurnsItOff() {
        pickController(FIRST)
        // The first controller starts with remap on, so the test waits for that state before
        // turning it off.
        waitFor { deviceViewModel.currentControllerRemapState.value == RemapState.RemapOn }
        view<View>(R.id.btnDisableRemap).performClick()
        waitFor {
            // Polls the service and the view model in one condition; every poll makes a blocking
            // HTTP call.
            runBlocking { pcHttp.getControllers() }.first { it.guid == FIRST }.remapState == RemapState.RemapOff &&
                deviceViewModel.currentControllerRemapState.value == RemapState.RemapOff
        }
    }

    @Test
    fun tappingTheAppliedConfigOpensIt() {
        pickController(FIRST)
        waitFor { deviceViewModel.currentControllerSlotConfig.value?.name == "Default" }
        view<View>(R.id.config).performClick()
        waitFor { navController.currentDestination?.id == R.id.configFragment }
    }

    @Test
    fun gameListShowsTheGames() {
        val list = view<RecyclerView>(R.id.gamesRecyclerView)
        // Two games exist on the service; the adapter count shows both reached the list, and their
        // names come in this order.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Racer", "Shooter"), deviceViewModel.games.value!!.map { it.name })
    }

    @Test
    fun quickApplyAppliesToTheCurrentControllerAndSlot() {
        pickController(FIRST)
        // single() requires the Shooter game to have exactly one config, the one whose name is
        // Mouse aim.
        val config = deviceViewModel.games.value!!.first { it.name == "Shooter" }.configInfoList.single()
        (shownFragment as GameListFragment).onApplyConfigToCurrentController(config)
        // Applies through the fragment method, then checks the first controller's slot 1 on the
        // service and in the app.
        waitFor { appliedOnPc(FIRST, Slot.Slot1)?.name == "Mouse aim" }
        waitFor { deviceViewModel.currentControllerSlotConfig.value?.name == "Mouse aim" }

        // With no controller connected the app says so instead of applying (sent until the app's event stream has it)
        var n = 0
        waitFor {
            // n is 0 on the first poll, so one event goes out at once, then again at polls 20, 40
            // and so on.
            if (n++ % 20 == 0) pc.desktopEvents.send(buildJsonObject { put("Type", "AllControllersDisconnected") })
            deviceViewModel.currentController.value == null
        }
        (shownFragment as GameListFragment).onApplyConfigToCurrentController(config)
        // With currentController null, the method shows a toast instead of applying; the latest
        // toast must be the not-selected error.
        assertEquals(activity.getString(R.string.err_controller_not_selected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applyScreenAppliesToAnotherControllersSlot() {
        // Opens the config by id through the global action, without going through the game list.
        navController.navigate(NavigationMainDirections.actionGlobalConfigFragment("cfg-shooter-aim"))
        waitFor { shownFragment is ConfigFragment }
        // The ConfigViewModel is scoped to the navigation_config graph entry, so it is fetched
        // from that back-stack entry.
        val configViewModel = ViewModelProvider(navController.getBackStackEntry(R.id.navigation_config))[ConfigViewModel::class.java]
        waitFor { configViewModel.config.value != null }
        (shownFragment as ConfigFragment).binding.toolbar.menu.performIdentifierAction(R.id.apply, 0)
        // Selecting the toolbar's apply item navigates to ApplyConfigFragment; waiting for its
        // view makes the view lookups below valid.
        waitFor { (shownFragment as? ApplyConfigFragment)?.view != null }
        // The apply screen's own view model, scoped to that fragment and separate from
        // deviceViewModel.
        val applyViewModel = ViewModelProvider(shownFragment)[ApplyConfigViewModel::class.java]
        waitFor { applyViewModel.slots.value == listOf(Slot.Slot1) }
        // The position comes from deviceViewModel's list, so this relies on the apply screen
        // listing controllers in the same order.
        pick(R.id.currentControllerDropdown, indexOf(SECOND))
        waitFor { applyViewModel.currentController.value?.guid == SECOND && applyViewModel.currentControllerSlot.value == Slot.Slot1 }
        // Clicked only once enabled, after the controller and slot are both set.
        waitFor { view<View>(R.id.btnApply).isEnabled }
        view<View>(R.id.btnApply).performClick()
        waitFor { appliedOnPc(SECOND, Slot.Slot1)?.name == "Mouse aim" }
    }

    private companion object {
        /**
         * Fixed port shared by the service and the saved record; PORT + 1 also goes into the
         * record.
         */
        const val PORT = 35921
        /**
         * Controller guids as the service reports them: FIRST holds Default with remap on, SECOND
         * holds Drift in slot 1.
         */
        const val FIRST = "c0a80001-0000-4000-8000-000000000001"
        const val SECOND = "c0a80001-0000-4000-8000-000000000002"
    }
}
