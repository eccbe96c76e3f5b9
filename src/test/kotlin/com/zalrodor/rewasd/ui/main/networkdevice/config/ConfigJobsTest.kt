/*
 * Exercises the config editor of MainActivity under Robolectric against a local PcService. It
 * covers opening a config, switching shift layers and pager tabs, editing mapping settings,
 * saving, and handling config events pushed by the service. Each test starts from the launcher
 * with the service's port and waits for a current controller. openConfig then navigates with the
 * global action and waits until the graph-scoped ConfigViewModel has loaded. Edits go through the
 * setting objects of MappingSettingsViewModel, and pressing back writes them into the config,
 * which isChanged then reports. Results are read from view models, rendered pages and, for saves,
 * the service's own HTTP data.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.AdaptiveTriggerPreset
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.SubConfigType
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.rewasd.NavigationMainDirections
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.freePort
import com.zalrodor.rewasd.launched
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.nav
import com.zalrodor.rewasd.startFromLauncher
import com.zalrodor.rewasd.startStandIn
import com.zalrodor.rewasd.texts
import com.zalrodor.rewasd.waitFor
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.SaveConfigState
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsFragmentDirections
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.BaseMappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings.AvailableGamepadMappingsFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.RumbleSettingsFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.AddNewMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.ControllerSwitcherMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingsGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceGroup
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BaseSubConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.zalrodor.rewasd.views.ClickableSwitchItem
import pcservice.PcService
import java.io.File
import java.net.URL

/**
 * Config jobs from the app's start at its launcher: the saved PC is the stand-in on
 * 127.0.0.1, and a config is opened the way the game list opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigJobsTest {

    /**
     * Replaced when a test restarts against a service with its own seed, as the last test does.
     */
    private lateinit var pc: PcService
    private lateinit var activity: MainActivity

    private val navController: NavController
        get() = activity.nav()

    /**
     * Fragment shown inside R.id.myfragment; both !! throw when the host or its primary fragment
     * is missing.
     */
    private val currentFragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myfragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun startAppAgainstStandIn() = start(startStandIn())

    private fun start(standIn: PcService) {
        pc = standIn
        activity = startFromLauncher(pc.port)
        val deviceViewModel = ViewModelProvider(activity)[CurrentNetworkDeviceViewModel::class.java]
        // A current controller means the app has connected and read the controllers, which
        // openConfig and the switcher tests rely on.
        waitFor { deviceViewModel.currentController.value != null }
    }

    @After
    fun stopStandIn() {
        launched?.close() // destroyed, so its view models stop reconnecting
        reWASDSseHandler.close()
        pc.stop()
    }

    /**
     * Also called a second time in one test to get the view model built by a fresh load.
     */
    private fun openConfig(configId: String = CONFIG): ConfigViewModel {
        navController.navigate(NavigationMainDirections.actionGlobalConfigFragment(configId))
        waitFor { currentFragment is ConfigFragment }
        // Scoped to the navigation_config back-stack entry, so every fragment in the config graph
        // shares this instance.
        val viewModel = ViewModelProvider(navController.getBackStackEntry(R.id.navigation_config))[ConfigViewModel::class.java]
        // Waits for the config and a non-empty wrapper list together, because the group helpers
        // below index into the wrappers with !!.
        waitFor { viewModel.config.value != null && viewModel.currentBindingCollectionWrappers.value?.isNotEmpty() == true }
        return viewModel
    }

    private val configFragment get() = currentFragment as ConfigFragment

    /** The pager page of the gamepad sub-config (page 0 of the seeded configs). */
    private fun gamepadPage(): BaseSubConfigFragment {
        // Pages are added by the pager adapter under tag "f" plus the item id, so the wait covers
        // a page not yet attached.
        waitFor { configFragment.childFragmentManager.findFragmentByTag("f0") != null }
        return configFragment.childFragmentManager.findFragmentByTag("f0") as BaseSubConfigFragment
    }

    /**
     * Finds the wrapper of the given sub-config type and its MappingsGroup; first throws if no
     * wrapper matches, and single throws if there are none or several groups.
     */
    private fun mappingsGroup(viewModel: ConfigViewModel, type: SubConfigType = SubConfigType.Gamepad) =
        viewModel.currentBindingCollectionWrappers.value!!
            .first { it.subConfigTypeInfo.subConfigType == type }.groups.filterIsInstance<MappingsGroup>().single()

    /**
     * First MappingItem whose gamepad binding is on the given button; items without a gamepad
     * binding never match.
     */
    private fun mappingItem(viewModel: ConfigViewModel, button: GamepadButton) = mappingsGroup(viewModel).items
        .filterIsInstance<MappingItem>().first { it.wrapper.gamepadBinding?.controllerButton?.gamepadButton == button }

    /** Opens the settings of the seeded mapping of button A. */
    private fun editButtonA(viewModel: ConfigViewModel): MappingSettingsViewModel {
        // Clicks the item through the page's own child-click handler, which navigates to
        // MappingSettingsFragment.
        gamepadPage().onChildClick(mappingItem(viewModel, GamepadButton.BUTTON_1))
        waitFor { currentFragment is MappingSettingsFragment }
        return (currentFragment as MappingSettingsFragment).viewModel
    }

    /**
     * Settings of the Single activator; !! throws if the map is not loaded or lacks that
     * activator.
     */
    private fun MappingSettingsViewModel.single() = settingsMap.value!![ActivatorType.Single]!!.settings

    private fun pressBack() {
        // Goes through the dispatcher so the fragments' back callbacks run, and idling the main
        // looper lets the pop or a dialog settle.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast fails if the latest dialog is not a platform AlertDialog.
     */
    private fun latestDialog() = ShadowAlertDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the config data straight from the service over HTTP, bypassing the app, so a save can
     * be checked on the service side.
     */
    private fun standInConfig(id: String = CONFIG) = URL("http://127.0.0.1:${pc.port}/v2.2/GameService/Configs/$id/Data").readText()

    @Test
    fun openConfigShowsGamepadAndKeyboardMappings() {
        val viewModel = openConfig()
        assertEquals(R.id.configFragment, navController.currentDestination?.id)
        assertTrue(mappingsGroup(viewModel).items.any { it is MappingItem })
        assertTrue(mappingsGroup(viewModel, SubConfigType.Keyboard).items.any { it is MappingItem })
        // One page per sub-config, then Shortcuts and Other.
        assertEquals(viewModel.config.value!!.subConfigs.size + 2, configFragment.binding.pager.adapter!!.itemCount)
        // The first text shown on the gamepad page is its Mappings heading.
        waitFor { texts(gamepadPage().requireView()).firstOrNull() == "Mappings" }
    }

    @Test
    fun shiftSwitchChangesWhatIsShown() {
        val viewModel = openConfig()
        // Fingerprint of the main layer: each item's class with its mapping type, null for items
        // that are not mappings.
        val mainItems = mappingsGroup(viewModel).items.map { it.javaClass to (it as? MappingItem)?.wrapper?.mappingType }
        // Spinner position 1 must give shift modificator 1; the item fingerprint must then differ
        // from the main layer's.
        configFragment.binding.shiftSpinner.setSelection(1)
        waitFor { viewModel.currentShiftModificator.value == 1 }
        waitFor { mappingsGroup(viewModel).items.map { it.javaClass to (it as? MappingItem)?.wrapper?.mappingType } != mainItems }
    }

    @Test
    fun descriptionModeToggles() {
        val viewModel = openConfig()
        waitFor { configFragment.binding.description.composition != null } // the toggle shows its icon
        // Each click flips isDescriptionMode, so two clicks bring it back to false.
        configFragment.binding.description.performClick()
        assertEquals(true, viewModel.isDescriptionMode.value)
        configFragment.binding.description.performClick()
        assertEquals(false, viewModel.isDescriptionMode.value)
    }

    @Test
    fun controllerSwitcherRegeneratesMappings() {
        val viewModel = openConfig()
        val deviceViewModel = ViewModelProvider(activity)[CurrentNetworkDeviceViewModel::class.java]
        // take(2) needs at least two controllers, because switchController(1) picks the second.
        val controllers = deviceViewModel.controllers.value!!.take(2)
        val subConfig = viewModel.config.value!!.subConfigs.first { it.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad }
        // Holds the selectable controllers and the selected type, which switchController changes.
        val info = SubConfigControllerInfo(controllers)
        // Built directly rather than taken from the view model, with null as the fifth argument,
        // where the next test passes the main layer.
        val group = MappingsGroup(false, SubConfigType.Gamepad, info, subConfig.mainXBBindingCollection, null,
            viewModel.getOutputDevice(), controllers[0].controllerType)
        assertTrue(group.items.first() is ControllerSwitcherMappingItem)
        // After the switch, the switcher item must still head the regenerated list.
        group.switchController(1)
        assertEquals(controllers[1].controllerType, info.selectedControllerType)
        assertTrue(group.items.first() is ControllerSwitcherMappingItem)
    }

    @Test
    fun ownTriggerMappingStaysWhenTheMainLayerDoesNotInheritIt() {
        val viewModel = openConfig()
        // Picks a controller without adaptive triggers; first throws if every controller has them.
        val controller = ViewModelProvider(activity)[CurrentNetworkDeviceViewModel::class.java].controllers.value!!
            .first { !it.controllerType.hasAdaptiveTriggers() }
        val main = viewModel.config.value!!.subConfigs.first { it.subConfigTypeInfo.subConfigType == SubConfigType.Gamepad }.mainXBBindingCollection
        // The first shift layer of the gamepad sub-config's main collection.
        val shift = main.shiftXBBindingCollections.first()
        // both layers remap the left trigger; the main layer marks it do-not-inherit
        listOf(main, shift).forEach { it.bindingCollection.add(GeneratorUtils.createXBBinding(GamepadButton.BTN_LEFT_TRIGGER)
            .apply { remappedTo = GamepadButton.BTN_RIGHT_TRIGGER }) }
        // DoNotInherit on the main layer's left trigger is the case under test.
        main.adaptiveLeftTriggerSettings = AdaptiveTriggerSettings(AdaptiveTriggerPreset.DoNotInherit, false, 0, 0, 0, 0, 0, 0)
        // The shift layer is the one shown, with main passed alongside it.
        val group = MappingsGroup(false, SubConfigType.Gamepad, SubConfigControllerInfo(listOf(controller)), shift, main,
            viewModel.getOutputDevice(), controller.controllerType)
        // single() also requires exactly one left-trigger item; its type must be Regular, the
        // shift layer's own mapping.
        assertEquals(MappingType.Regular, group.items.filterIsInstance<MappingItem>()
            .single { it.wrapper.gamepadBinding?.controllerButton?.gamepadButton == GamepadButton.BTN_LEFT_TRIGGER }.wrapper.mappingType)
    }

    @Test
    fun shortcutsTabShowsWhatAShortcutMapsTo() {
        openConfig()
        val pager = configFragment.binding.pager
        // itemCount - 2 lands on Shortcuts: with 3 sub-configs there are 5 pages, so index 3.
        pager.currentItem = pager.adapter!!.itemCount - 2 // Shortcuts, before Other
        // The page tag is "f" plus the item id, which is the position here.
        val page = "f${pager.currentItem}"
        waitFor { configFragment.childFragmentManager.findFragmentByTag(page)?.view != null }
        // Inside the wait, measuring and laying out at 1000 by 1000 on every poll binds rows so
        // their texts can be read.
        val list = configFragment.childFragmentManager.findFragmentByTag(page)!!.requireView().findViewById<RecyclerView>(R.id.shortcutList)
        // The seeded shortcut maps Space (single press) and R (long press).
        waitFor { list.measure(1000, 1000); list.layout(0, 0, 1000, 1000); texts(list) == listOf("Space", "R") }
    }

    @Test
    fun otherTabShowsTheOutputDevice() {
        val viewModel = openConfig()
        // otherTabItems fills after the config loads, so the test waits for it separately.
        waitFor { viewModel.otherTabItems.value != null }
        // The first Other-tab item must be the output device group; the cast fails otherwise.
        val outputDevice = viewModel.otherTabItems.value!!.first() as OutputDeviceGroup
        assertEquals(viewModel.config.value!!.virtualGamepadType, outputDevice.virtualGamepadType)
        // The last page, after Shortcuts.
        val other = configFragment.binding.pager.adapter!!.itemCount - 1
        configFragment.binding.pager.currentItem = other
        waitFor {
            val page = configFragment.childFragmentManager.findFragmentByTag("f$other")?.view
            // Checks three headings on the page rather than the full text list.
            page != null && texts(page).containsAll(listOf("Output device", "Virtual device performance", "Left stick"))
        }
    }

    @Test
    fun reloadAsksFirstWhenChanged() {
        val viewModel = openConfig()
        // Marking the config changed makes refresh ask first; the positive button confirms the
        // reload.
        viewModel.setConfigHasBeenChanged()
        configFragment.binding.toolbar.menu.performIdentifierAction(R.id.refresh, 0)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reload ends with a loaded config and isChanged back to false.
        waitFor { viewModel.config.value != null && viewModel.isChanged.value == false }
    }

    @Test
    fun addMappingForAFreeButton() {
        val viewModel = openConfig()
        // Starts from the add item, which leads to choosing a controller button.
        gamepadPage().onChildClick(mappingsGroup(viewModel).items.first { it is AddNewMappingItem })
        waitFor { currentFragment is SelectControllerButtonFragment }
        val list = currentFragment.requireView().allViews.filterIsInstance<RecyclerView>().first()
        // Measured and laid out by hand so position 0 has a view holder to click; the !! throws
        // otherwise.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { currentFragment is MappingSettingsFragment }
        val settings = (currentFragment as MappingSettingsFragment).viewModel
        val mapping = settings.single().filterIsInstance<BaseMappingSetting>().first()
        // Takes the first available mapping whose text differs from the current one, so the edit
        // is a real change; first throws if none differs.
        mapping.baseReWASDMapping = mapping.availableMappings.first { it.toString() != mapping.baseReWASDMapping.toString() }
        // Back writes the edited settings into the config, which isChanged then shows.
        pressBack()
        assertEquals(true, viewModel.isChanged.value)
    }

    @Test
    fun editTurboAndPressTime() {
        val viewModel = openConfig()
        val settings = editButtonA(viewModel)
        val turbo = settings.single().filterIsInstance<MappingTurboToggleSetting>().first()
        turbo.isTurbo = true
        // delay text that is no number keeps the delay
        val delay = turbo.turboDelay
        turbo.turboDelayStr = "-"
        assertEquals(delay, turbo.turboDelay)
        // 700f on the Long activator's press time must come out as 700 in the binding's
        // longWaitTimeInMs.
        settings.settingsMap.value!![ActivatorType.Long]!!.settings.filterIsInstance<PressTimeLongSetting>().first().longPressTime = 700f
        pressBack()
        assertEquals(true, viewModel.isChanged.value)
        // Reads the edits back from the config's binding for BUTTON_1, not from the setting
        // objects.
        val binding = mappingItem(viewModel, GamepadButton.BUTTON_1).wrapper.gamepadBinding!!
        assertTrue(binding.activatorXBBindingDictionary[ActivatorType.Single]!!.isTurbo)
        assertEquals(700, binding.activatorsWaitTime.longWaitTimeInMs.toInt())
    }

    @Test
    fun chooseWhatAButtonIsMappedTo() {
        val viewModel = openConfig()
        val settings = editButtonA(viewModel)
        // Navigates straight to the choices for the Single activator; settings stays the same view
        // model across screens.
        navController.navigate(MappingSettingsFragmentDirections.actionMappingSettingsFragmentToAvailableMappingsFragment(ActivatorType.Single))
        waitFor { currentFragment is AvailableMappingsFragment }
        // the first choice, the PC's empty key, shows its name
        waitFor { texts(currentFragment.requireView().findViewById(R.id.list)).firstOrNull() == "Not mapped" }
        val mapping = settings.single().filterIsInstance<BaseMappingSetting>().first()
        val target = mapping.availableMappings.first { it.toString() != mapping.baseReWASDMapping.toString() }
        (currentFragment as AvailableMappingsFragment).onMappingClicked(target)
        waitFor { currentFragment is MappingSettingsFragment }
        assertEquals(target, mapping.baseReWASDMapping)
    }

    @Test
    fun chooseAGamepadRemapTarget() {
        val viewModel = openConfig()
        val settings = editButtonA(viewModel)
        navController.navigate(MappingSettingsFragmentDirections.actionMappingSettingsFragmentToNavigationAvailableGamepadMappings())
        waitFor { currentFragment is AvailableGamepadMappingsFragment }
        (currentFragment as AvailableGamepadMappingsFragment).onGamepadButtonClicked(GamepadButton.BUTTON_2)
        waitFor { currentFragment is MappingSettingsFragment }
        assertEquals(GamepadButton.BUTTON_2, settings.single().filterIsInstance<GamepadMappingSetting>().first().gamepadButton)
    }

    @Test
    fun rumbleDurationOutsideBoundsIsRefused() {
        val viewModel = openConfig()
        editButtonA(viewModel)
        waitFor { "Rumble" in texts(currentFragment.requireView()) } // the editor's row that leads here
        navController.navigate(MappingSettingsFragmentDirections.actionMappingSettingsFragmentToRumbleSettingsFragment(ActivatorType.Single))
        waitFor { currentFragment is RumbleSettingsFragment }
        // The toolbar title must be the rumble string resource.
        assertEquals(activity.getString(R.string.rumble), currentFragment.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        val rumble: RumbleSetting = (currentFragment as RumbleSettingsFragment).setting
        rumble.rumbleDurationStr = "300"
        assertEquals(300L, rumble.rumbleDuration)
        // A valid value updates the duration; 5 and 3000 fall outside 10 to 2550 and leave 300 in
        // place.
        rumble.rumbleDurationStr = "5"
        assertEquals(300L, rumble.rumbleDuration)
        rumble.rumbleDurationStr = "3000"
        assertEquals(300L, rumble.rumbleDuration)
        // typed text that is no number keeps the duration and shows the range error
        currentFragment.requireView().findViewById<EditText>(R.id.turboDelayInput).setText("5x")
        assertEquals(300L, rumble.rumbleDuration)
        // The error text is the range string filled with 10 and 2550.
        assertEquals(activity.getString(R.string.err_number_range, 10, 2550),
            currentFragment.requireView().findViewById<TextInputLayout>(R.id.rumbleDurationLayout).error?.toString())
        // a motor's row opens its intensity slider, drawn with the stored percentage
        currentFragment.requireView().findViewById<ClickableSwitchItem>(R.id.rightMain).clickableItem.findViewById<View>(R.id.root).performClick()
        // The slider dialog is an AppCompat AlertDialog, so it is found through ShadowDialog and
        // the appcompat class.
        waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<Slider>(R.id.slider) != null }
        val slider = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<Slider>(R.id.slider)!!
        assertEquals(rumble.rumbleRightMotorSpeed.toFloat(), slider.value)
        // Draws onto a 200 by 50 bitmap, so any exception thrown while drawing with the stored
        // value fails the test.
        slider.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun saveSendsTheChangedConfigAndTheStandInKeepsIt() {
        val viewModel = openConfig()
        val settings = editButtonA(viewModel)
        settings.single().filterIsInstance<MappingTurboToggleSetting>().first().isTurbo = true
        pressBack()
        // The service must not hold the turbo flag before saving, so the later check shows the
        // save sent it.
        assertFalse(standInConfig().contains("\"IsTurbo\":true"))
        configFragment.binding.toolbar.menu.performIdentifierAction(R.id.save, 0)
        // Saved state and isChanged false together mean the save completed.
        waitFor { viewModel.saveConfigState.value == SaveConfigState.Saved && viewModel.isChanged.value == false }
        assertTrue(standInConfig().contains("\"IsTurbo\":true"))
        // Opening again loads the config from the service, showing the change survived a reload.
        val reopened = openConfig()
        assertTrue(mappingItem(reopened, GamepadButton.BUTTON_1).wrapper.gamepadBinding!!
            .activatorXBBindingDictionary[ActivatorType.Single]!!.isTurbo)
    }

    @Test
    fun leavingUnsavedAsksFirst() {
        val viewModel = openConfig()
        viewModel.setConfigHasBeenChanged()
        pressBack()
        // While changes are unsaved, back keeps the destination and shows a dialog.
        assertEquals(R.id.configFragment, navController.currentDestination?.id)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the confirmed pop run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.configFragment, navController.currentDestination?.id)
    }

    @Test
    fun configSavedElsewhereReloadsInPlaceAndDeletedReturnsToTheGameList() {
        val viewModel = openConfig()
        // Event carrying another client's id; that ClientId must show up in
        // onConfigChangedByAnotherUser.
        pc.desktopEvents.send(buildJsonObject { put("Type", "ConfigSaved"); put("Id", CONFIG); put("ClientId", "another-phone") })
        waitFor { viewModel.onConfigChangedByAnotherUser.value == "another-phone" }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // reloads the config
        // The reload puts a new loaded ConfigViewModel on the same graph entry.
        waitFor {
            ViewModelProvider(navController.getBackStackEntry(R.id.navigation_config))[ConfigViewModel::class.java]
                .let { it !== viewModel && it.config.value != null }
        }
        // Exactly one config destination remains, so the reload happened in place instead of
        // stacking a second one.
        assertEquals(1, navController.currentBackStack.value.count { it.destination.id == R.id.configFragment })

        // Deleted event from client "pc"; accepting its dialog must return to the game list.
        pc.desktopEvents.send(buildJsonObject { put("Type", "ConfigDeleted"); put("Id", CONFIG); put("ClientId", "pc") })
        waitFor { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { navController.currentDestination?.id == R.id.gameListFragment }
    }

    @Test
    fun configRenamedOnThePcRenamesTheOpenConfig() {
        val viewModel = openConfig()
        pc.desktopEvents.send(buildJsonObject {
            put("Type", "ConfigRenamed"); put("Id", CONFIG); put("NewName", "Renamed"); put("NewPath", "Racer/Renamed.cfg")
        })
        // The rename event updates both the name and the path of the open config.
        waitFor { viewModel.configName.value == "Renamed" }
        assertEquals("Racer/Renamed.cfg", viewModel.configInfo.path)
    }

    @Test
    fun configTheStandInCannotServeShowsNotLoaded() {
        // Stops the service and app started in @Before; @After then stops the service started
        // below.
        stopStandIn()
        // The same seed with one more config listed in a game but without data on the PC.
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // replaceFirst adds one entry at the front of the first ConfigCollection array in the
        // copied seed, with no data behind it.
        seed.writeText(File("stubs/pcservice/seed.json").readText()
            .replaceFirst("\"ConfigCollection\": [", "\"ConfigCollection\": [{\"Id\": \"cfg-missing\", \"Name\": \"Missing\", \"Path\": \"Racer/Missing.cfg\"},"))
        // The new service gets the changed seed and a port from freePort, and start() repeats the
        // launch against it.
        start(PcService(freePort(), seed).also { it.start() })
        navController.navigate(NavigationMainDirections.actionGlobalConfigFragment("cfg-missing"))
        // With no data for cfg-missing, the app must land on the not-loaded screen instead of the
        // config.
        waitFor { navController.currentDestination?.id == R.id.configNotLoadedFragment }
    }

    private companion object {
        /**
         * Config id openConfig and standInConfig use by default.
         */
        const val CONFIG = "cfg-racer-default"
    }
}
