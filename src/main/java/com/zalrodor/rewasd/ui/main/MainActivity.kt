/*
 * Hosts the app's navigation graph, with a side drawer and fragment toolbars wired to one shared
 * NavController and AppBarConfiguration. It watches CurrentNetworkDeviceViewModel to send the user
 * to the splash screen, rebuild the drawer menu when the device or its state changes, and turn
 * reconnect errors and server UI events into snackbars. When emulatorInputHandler is set, gamepad
 * motion and key events go to ExternalDevicesHelper before normal handling. onCreate must inflate
 * the layout before anything touches navHostFragment, and the destination listener added there is
 * removed in onDestroy.
 */
package com.zalrodor.rewasd.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.BatteryLevelChangedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ConfigAppliedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ControllerAddedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ControllerRemovedUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.RemapOffUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.ShiftShowUIEvent
import com.zalrodor.multiplatform.data.datamodels.events.ui.SlotChangedUIEvent
import com.zalrodor.multiplatform.data.enums.BatteryLevel
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.rewasd.NavigationMainDirections
import com.zalrodor.rewasd.databinding.ActivityMainBinding
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.tools.hideKeyboard
import com.zalrodor.rewasd.ui.main.controlleremulator.ExternalDevicesHelper
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zalrodor.rewasd.R
import android.view.Menu

class MainActivity : AppCompatActivity(), NavigationHost,
    NavController.OnDestinationChangedListener {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
         * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and finishes any
         * activities stacked above it.
         */
        fun openActivity(context: Context) {
            val myIntent = Intent(context, MainActivity::class.java)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(myIntent)
        }

        /**
         * These destinations are treated as top level by AppBarConfiguration, so the toolbar shows
         * the drawer toggle there instead of an up arrow.
         */
        private val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.networkDeviceUnknownFragment,
            R.id.networkDeviceNotConnectedFragment,
            R.id.gameListFragment,
            R.id.fragmentSplash,
        )
    }

    private val deviceViewModel: CurrentNetworkDeviceViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * The lookup only succeeds after setContentView has inflated the layout that contains the host
     * fragment. The navController getter below reads through it on every access.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment
    }
    private val navController get() = navHostFragment.navController

    /**
     * Throttles the reconnect-error snackbar. For example, errors 1 to 5 move the counter from 0
     * to 5, and error 6 resets it to 0 and shows again, so the snackbar appears on errors 1, 6, 11
     * and so on.
     */
    private var connectionErrorCounter = 0
    /**
     * While false, server UI events are dropped in the observer below, not held back for later.
     */
    var displayServerEvents = true

    /**
     * Receives gamepad events forwarded by this activity, when set.
     */
    var emulatorInputHandler: EmulatorInputHandler? = null
    private val externalDevicesHelper = ExternalDevicesHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("MainActivity", "onCreate")

        // the saved state is restored only when the device view model is already initialized
        if (deviceViewModel.initState.value == InitState.Initialized)
            // Passing null stops the framework from restoring saved fragment and navigation state,
            // so an uninitialized view model starts from a clean back stack.
            super.onCreate(savedInstanceState)
        else
            super.onCreate(null)

        // This must run before drawerLayout and navController are used, because both come from the
        // inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        drawerLayout = binding.drawerLayout

        navController.addOnDestinationChangedListener(this)
        appBarConfiguration = AppBarConfiguration.Builder(TOP_LEVEL_DESTINATIONS)
            .setOpenableLayout(drawerLayout)
            .build()

        val navigationView = binding.navView
        NavigationUI.setupWithNavController(navigationView, navController)
        prepareNavDrawer()

        // InitState.None means the device model has no state yet, so orientation is unlocked and
        // the user is sent to the splash screen.
        deviceViewModel.initState.observe(this) { state ->
            if (state == InitState.None) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                navController.navigate(NavigationMainDirections.actionGlobalFragmentSplash())
            }
        }
        deviceViewModel.currentDevice.observe(this) {
            prepareNavDrawer()
        }
        // A null state is skipped. The emulator drawer entry depends on this state, so each real
        // change rebuilds the menu.
        deviceViewModel.deviceState.observe(this) { state ->
            state ?: return@observe
            prepareNavDrawer()
        }

        deviceViewModel.onReconnectError.observeOneTimeEvent(this) {
            if (connectionErrorCounter == 5)
                connectionErrorCounter = 0
            if (connectionErrorCounter == 0)
                Snackbar.make(binding.root, R.string.err_rewasd_not_connected, Snackbar.LENGTH_LONG).show()

            connectionErrorCounter++
        }
        deviceViewModel.onServerUIEvent.observeOneTimeEvent(this) { event ->
            if (!displayServerEvents) return@observeOneTimeEvent

            val isBatteryEvent =
                event is BatteryLevelChangedUIEvent                      // battery events are shown after a delay
            // text stays null for battery levels other than Low or Critical and for unlisted event
            // types, and the handler then shows nothing.
            val text = when (event) {
                is BatteryLevelChangedUIEvent -> when (event.batteryInfo.level) {
                    BatteryLevel.Low ->
                        getString(R.string.event_battery_low, event.controllerDisplayName)
                    BatteryLevel.Critical ->
                        getString(R.string.event_battery_critical, event.controllerDisplayName)
                    else ->
                        null
                }
                is ConfigAppliedUIEvent -> {
                    if (event.configName == null) {                     // fallback to empty
                        getString(
                            R.string.event_slot_active_empty, event.controllerDisplayName,
                            event.slot.uiValue
                        )
                    } else {
                        getString(
                            R.string.event_slot_active_not_empty,
                            event.controllerDisplayName, event.gameName, event.configName,
                            event.slot.uiValue
                        )
                    }
                }
                is ControllerAddedUIEvent ->
                    getString(R.string.event_controller_connected, event.controller.displayName)
                is ControllerRemovedUIEvent ->
                    getString(R.string.event_controller_disconnected, event.controllerDisplayName)
                is RemapOffUIEvent ->
                    getString(R.string.event_remap_off, event.controllerDisplayName)
                is ShiftShowUIEvent -> {
                    // Shift 0 is the main layer. Other shifts without a name fall back to a
                    // numbered label, so shift 2 with no name is formatted through shift_layer_num
                    // with 2.
                    if (event.shiftInfo.shift == 0) {
                        val layerName = event.shiftInfo.name ?: getString(R.string.main_layer)
                        getString(R.string.event_main_active, event.controllerDisplayName, layerName)
                    } else {
                        val layerName = event.shiftInfo.name
                            ?: getString(R.string.shift_layer_num, event.shiftInfo.shift)
                        getString(R.string.event_shift_active, event.controllerDisplayName, layerName)
                    }
                }
                is SlotChangedUIEvent -> {
                    // Unlike ConfigAppliedUIEvent, which checks only for null, an empty config
                    // name here also selects the empty-slot text.
                    if (!event.configName.isNullOrEmpty()) {
                        getString(
                            R.string.event_slot_active_not_empty,
                            event.controllerDisplayName, event.gameName, event.configName,
                            event.slot.uiValue
                        )
                    } else {
                        getString(
                            R.string.event_slot_active_empty, event.controllerDisplayName,
                            event.slot.uiValue
                        )
                    }
                }
                else ->
                    null
            }

            if (text == null) return@observeOneTimeEvent

            // The delayed snackbar runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed within the 1500 ms.
            if (isBatteryEvent) {
                lifecycleScope.launch {
                    delay(1500)
                    showEventSnackbar(text)
                }
            } else {
                showEventSnackbar(text)
            }
        }
    }

    // shows the HTML-formatted text in a long snackbar of up to 8 lines
    internal fun showEventSnackbar(text: String) {
        // FROM_HTML_MODE_LEGACY turns the HTML markup in the string resources into styled text.
        val snackbar =
            Snackbar.make(
                binding.root,
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY),
                Snackbar.LENGTH_LONG
            )

        // If the text view cannot be found or changed, the exception is swallowed and the snackbar
        // still shows with its default line limit.
        try {
            val snackbarView = snackbar.view
            val tv = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            tv.maxLines = 8
        } catch (e: Exception) {
        }

        snackbar.show()
    }

    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchGenericMotionEvent(ev)

        // While a handler is set, every non-null generic motion event is consumed and returns
        // true, whatever the helper does with it.
        emulatorInputHandler?.let {
            externalDevicesHelper.handle(ev, inputHandler = it)
            return true
        }
        return super.dispatchGenericMotionEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(event == null) return super.onKeyDown(keyCode, event)

        // If the helper does not handle the key, the default handling still runs, so keys such as
        // Back keep working.
        emulatorInputHandler?.let { it ->
            return externalDevicesHelper.onGamepadKeyEvent(event.keyCode, KeyEventAction.DOWN, it) || super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if(event == null) return super.onKeyUp(keyCode, event)
        // Mirrors onKeyDown, so an UP action reaches the helper for each key it also received as
        // DOWN.
        emulatorInputHandler?.let { it ->
            return externalDevicesHelper.onGamepadKeyEvent(event.keyCode, KeyEventAction.UP, it) || super.onKeyUp(keyCode, event)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Registered back callbacks, such as those added by fragments, take priority over
        // NavController's up navigation.
        return if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            NavigationUI.navigateUp(navController, appBarConfiguration)
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press and closes, before any navigation pop.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener added in onCreate, so a destroyed activity is no longer called
        // on destination changes.
        navController.removeOnDestinationChangedListener(this)
    }

    private fun prepareNavDrawer() {
        // The menu is cleared and rebuilt on each call. The device item has order 0 and sits on
        // top, the emulator item has order 1, and Find device and About share order 2 in group
        // FIRST. Items whose ids match destinations are navigated by the listener that
        // setupWithNavController installed on the view.
        val device = deviceViewModel.currentDevice.value

        var deviceName: String? = null
        device?.let { deviceName = it.connDeviceInfo?.name }

        val menu = binding.navView.menu
        menu.clear()
        menu.add(
            Menu.FIRST,
            R.id.navigation_find_device,
            /*order*/ 2,
            getString(R.string.find_device)
        ).apply {
            setIcon(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_find_device,
                    theme
                )
            )
        }

        menu.add(
            Menu.FIRST,
            R.id.fragmentAbout,
            /*order*/ 2,
            getString(R.string.about_app, getString(R.string.app_name))
        ).apply {
            setIcon(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_about,
                    theme
                )
            )
        }

        // Without a connected device name, a placeholder label stands in.
        deviceName = deviceName ?: getString(R.string.no_device_yet)
        val devicePanelItem = menu.add(
            Menu.NONE,
            0,
            0,
            deviceName
        ).apply {
            setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_windows_pc, theme))
        }

        // The item's own listener returns true, which consumes the click before the NavigationView
        // listener sees it. Id 0 matches no destination, so the click only closes the drawer.
        devicePanelItem.setOnMenuItemClickListener {
            drawerLayout.close()
            true
        }

        // The emulator entry appears only for an online device, or in debug builds regardless of
        // state.
        if (deviceViewModel.deviceState.value == DeviceState.Online || reWASDApplication.application.isDebug)
            menu.add(Menu.NONE, R.id.navigation_emulator_list, 1, getString(R.string.mobile_controller))
                .apply {
                    setIcon(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_emulate_controller,
                            theme
                        )
                    )
                }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The drawer can be swiped open only on the game list, and everywhere else it is locked
        // closed.
        if (destination.id == R.id.gameListFragment)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        else
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // hide keyboard
        currentFocus?.let { it.hideKeyboard() }
    }

    /**
     * Each fragment toolbar shares the activity's AppBarConfiguration. The navigation click is
     * then replaced so registered back callbacks win over up navigation, the same as in
     * onSupportNavigateUp.
     */
    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        NavigationUI.setupWithNavController(
            toolbar, navController, appBarConfiguration
        )
        toolbar.setNavigationOnClickListener {
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }

}
