/*
 * Opens settings screens from a running emulator, changes values through their view models or
 * widgets, and checks that the stored profile row follows, and in places the live packet stream
 * too. openSettings waits for one tab per settings entry and returns view models scoped to the
 * settings navigation graph. onTab moves the pager so that the tab being left writes its changes.
 * changeControlSettings goes through edit mode, a control's gear, its settings screen, back and
 * Save. rebuild recreates the activity partway through a test to check that the screens come back.
 * Database reads go through stored, so assertions see only what was written.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.hardware.SensorManager
import android.hardware.Sensor
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import com.google.android.material.textfield.TextInputLayout
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel as TouchpadDeviceSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.isPendingCalibration
import org.junit.Assert.assertTrue
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.zalrodor.rewasd.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import android.widget.RadioButton
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.slider.Slider
import com.zalrodor.rewasd.views.ClickableSwitchItem
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsFragmentDirections
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView
import com.zalrodor.rewasd.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Emulator settings opened from a running emulator, changed and kept in the stored profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class EmulatorSettingsJobsTest : EmulatorTestBase() {

    /**
     * Reads the profile's row straight from the DAO, blocking the test thread; the row must exist.
     */
    private fun stored(profile: EmulatorProfile) = runBlocking { dao.getRaw(profile.id)!! }

    /** Opens the settings from the emulator's toolbar; returns the settings graph's view models once every tab is up. */
    private fun openSettings(emulator: BaseEmulatorFragment): ViewModelProvider {
        emulator.binding!!.generalSettings.performClick()
        // The wait ends once the settings screen shows and holds one child fragment per settings
        // entry of the profile.
        waitFor {
            showing(R.id.settingsFragment) &&
                shown.childFragmentManager.fragments.size == emulator.viewModel.profile.settings.size
        }
        // View models are taken from the settings graph's back stack entry, so they belong to the
        // whole graph's scope rather than to one tab.
        return ViewModelProvider(nav.getBackStackEntry(R.id.navigation_emulator_settings))
    }

    /** Selects the tab of [type] as a user would; a tab writes its changes when it is left. */
    private fun onTab(emulator: BaseEmulatorFragment, type: Class<*>) {
        // A type's pager page is its position in the profile's settings list, e.g. the index of
        // the first DisplaySettings entry.
        val index = emulator.viewModel.profile.settings.indexOfFirst { type.isInstance(it) }
        shown.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = index
        // Done when a resumed child fragment's class name starts with the type's name minus
        // "Settings", e.g. DisplaySettings matches DisplaySettingsTabFragment.
        waitFor { shown.childFragmentManager.fragments.any { it.isResumed && it.javaClass.simpleName.startsWith(type.simpleName.removeSuffix("Settings")) } }
    }

    /** The system rebuilds the activity, as when the phone turns, and the settings come back. */
    private fun rebuild() {
        // The old instance is kept so the new one can be told apart from it.
        val old = activity.apply { recreate() }
        waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { it !== old } }
        // activity is pointed at the single resumed MainActivity, so later steps act on the new
        // one.
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        // Navigation must come back on the settings screen with its tabs restored.
        waitFor { showing(R.id.settingsFragment) && shown.childFragmentManager.fragments.isNotEmpty() }
    }

    private fun backToEmulator(emulator: BaseEmulatorFragment) {
        // A system back from settings; done when the emulator shows again and is back in
        // EMULATING.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { showing(R.id.fragmentEmulator) && emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
    }

    @Test
    fun deviceDisplayTransferAndSamplingRateAreKeptAndTheIntervalUsed() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        // Counts the packets the PC received during one second of sleep.
        fun packetsInASecond() = pc.emulatorPackets.let { from -> Thread.sleep(1000); pc.emulatorPackets - from }
        // At a 5 ms interval up to 200 packets a second are possible; more than 60 is required.
        assertTrue("at 5 ms", packetsInASecond() > 60)
        val settings = openSettings(emulator)
        // the intensity's slider dialog is drawn with the stored value, then moved
        shown.requireView().findViewById<View>(R.id.vibrationIntensity).findViewById<View>(R.id.root).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val slider = dialog.findViewById<Slider>(R.id.slider)!!
        // The slider must first show the stored 200.
        waitFor { slider.value == 200f }
        // Drawing into a 200x50 bitmap renders the slider once with that value before it is moved
        // to 123.
        slider.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))
        slider.value = 123f
        // Confirming the dialog sets 123 as the vibration intensity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Leaving the gamepad tab for Display.
        onTab(emulator, DisplaySettings::class.java)
        val display = shown.childFragmentManager.fragments.single { it is DisplaySettingsTabFragment }.requireView()
        assertSame(display.findViewById<View>(R.id.hapticFeedback).parent, display.findViewById<View>(R.id.hapticFeedbackSwitch).parent) // a switch sits beside its words
        // Set through the tab's view model; moving on to Transfer writes it.
        settings[DisplaySettingsTabViewModel::class.java].isHapticFeedbackEnabled.value = false
        onTab(emulator, TransferSettings::class.java)
        settings[TransferSettingsViewModel::class.java].sendIntervalStr.value = "40"
        // Leaving Transfer for Sensor writes the 40 ms interval.
        onTab(emulator, SensorSettings::class.java)

        // Opens the sampling rate screen for the gyroscope directly through navigation.
        nav.navigate(GamepadSettingsFragmentDirections.actionSettingsFragmentToSamplingRateSettingsFragment(DataType.Gyroscope))
        waitFor { showing(R.id.samplingRateSettingsFragment) }
        // Picking the "ui" rate returns to the settings screen on its own.
        shown.requireView().findViewById<RadioButton>(R.id.ui).performClick()
        waitFor { showing(R.id.settingsFragment) }
        backToEmulator(emulator)

        val kept = stored(profile).settings
        assertEquals(123, kept.filterIsInstance<GamepadSettings>().single().vibrationIntensity)
        assertFalse(kept.filterIsInstance<DisplaySettings>().single().isHapticFeedback)
        assertEquals(40L, kept.filterIsInstance<TransferSettings>().single().sendInterval)
        // 40 ms gives 25 packets a second; the range 12 to 37 allows for timing slack either way.
        packetsInASecond().let { assertTrue("$it at 40 ms", it in 12..37) }
        // The "ui" choice is stored as SENSOR_DELAY_UI for the gyroscope.
        assertEquals(SensorManager.SENSOR_DELAY_UI,
            kept.filterIsInstance<SensorSettings>().single().sensors.first { it.dataType == DataType.Gyroscope }.samplingRate)
    }

    @Test
    fun invalidSendIntervalIsRefused() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        // The interval before any change, kept for comparison.
        val before = profile.settings.filterIsInstance<TransferSettings>().single().sendInterval
        val emulator = openFromList("Couch gamepad")
        val settings = openSettings(emulator)
        onTab(emulator, TransferSettings::class.java)
        // 0 is entered and the tab is then left by going back, where it must be refused.
        settings[TransferSettingsViewModel::class.java].sendIntervalStr.value = "0"
        backToEmulator(emulator)
        // The stored interval must still equal the original.
        assertEquals(before, stored(profile).settings.filterIsInstance<TransferSettings>().single().sendInterval)
    }

    @Test
    fun partlyTypedSendIntervalShowsARangeError() {
        createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        val settings = openSettings(emulator)
        // The activity is rebuilt while settings are open, before anything is typed.
        rebuild()
        onTab(emulator, TransferSettings::class.java)
        // A lone minus sign is not a number yet.
        settings[TransferSettingsViewModel::class.java].sendIntervalStr.value = "-"
        val tab = shown.childFragmentManager.fragments.single { it is TransferSettingsTabFragment }.requireView()
        // The field must show the range message built from the bounds 1 and 5000.
        assertEquals(activity.getString(R.string.err_number_range, 1L, 5000L), tab.findViewById<TextInputLayout>(R.id.intervalLayout).error)
    }

    /** Edit layout, a tap on the control's gear, [change] in its settings, back, then Save in the emulator. */
    private fun changeControlSettings(emulator: BaseEmulatorFragment, control: BaseControl, destination: Int, change: (ViewModelProvider) -> Unit) {
        emulator.binding!!.editLayout.performClick()
        waitFor { emulator.viewModel.isEditLayoutMode.value == true }
        // The gear is the view tagged iv_settings inside the single control view bound to this
        // control.
        fun gear() = emulator.binding!!.controllerView.all<BaseControlView>().single { it.control == control }.tree().single { it.tag == "iv_settings" }
        // Waits until the gear is shown and laid out.
        waitFor { gear().isShown && gear().width > 0 }
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at (1, 1) with the same time make up a tap on the gear.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { gear().dispatchTouchEvent(MotionEvent.obtain(t, t, it, 1f, 1f, 0)) }
        waitFor { showing(destination) }
        // change gets view models scoped to the control's settings screen.
        change(ViewModelProvider(shown))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { showing(R.id.fragmentEmulator) }
        // Save in the emulator, still in edit mode, is what is expected to write the changed
        // settings with the layout.
        emulator.binding!!.save.performClick()
        waitFor { emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
    }

    @Test
    fun triggerAndPcPanelControlSettingsAreKept() {
        val gamepad = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        var emulator = openFromList("Couch gamepad")
        val trigger = emulator.viewModel.profile.controls.filterIsInstance<TriggerControl>().first()
        // Any behaviour other than the current one, so the stored change can be seen.
        val behavior = TriggerSettingsViewModel.behaviors.first { it != trigger.settings.behavior }
        changeControlSettings(emulator, trigger, R.id.triggerSettingsFragment) {
            it[TriggerSettingsViewModel::class.java].apply {
                // a decimal point typed before its digits shows the range error while typing
                val typed = sensitivityStr.value
                // The typed value is kept and put back after the check, so the original
                // sensitivity is what gets saved.
                sensitivityStr.value = "."
                assertTrue(shown.requireView().findViewById<TextInputLayout>(R.id.sensitivityLayout).error != null)
                sensitivityStr.value = typed
                setCurrentBehavior(behavior)
            }
        }
        // The trigger is found again by its type in the stored row.
        waitFor {
            stored(gamepad).controls.filterIsInstance<TriggerControl>().first { it.triggerType == trigger.triggerType }.settings.behavior == behavior
        }
        // Back to the list before the second profile.
        emulator.binding!!.back.performClick()
        waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }

        val panel = createProfile("Desk panel", EngineControllerType.PcControlPanel)
        emulator = openFromList("Desk panel")
        val wheel = emulator.viewModel.profile.controls.filterIsInstance<MouseWheelControl>().single()
        // Wheel and touchpad are changed in two separate edit-and-save rounds.
        changeControlSettings(emulator, wheel, R.id.mouseWheelSettingsFragment) {
            it[MouseWheelSettingsViewModel::class.java].sensitivity.value = 2.5f
        }
        val touchpad = emulator.viewModel.profile.controls.filterIsInstance<MouseTouchpadControl>().single()
        changeControlSettings(emulator, touchpad, R.id.mouseTouchpadSettingsFragment) {
            it[MouseTouchpadSettingsViewModel::class.java].sensitivity.value = 3.5f
        }
        // Both sensitivities must be stored together.
        waitFor {
            stored(panel).controls.let { c ->
                c.filterIsInstance<MouseWheelControl>().single().settings.sensitivity == 2.5f &&
                    c.filterIsInstance<MouseTouchpadControl>().single().settings.sensitivity == 3.5f
            }
        }
    }

    /** The view model of the settings tab (or screen) on show. */
    private inline fun <reified T : androidx.lifecycle.ViewModel> onScreen(): T =
        ViewModelProvider(shown.childFragmentManager.fragments.firstOrNull { it.isResumed } ?: shown)[T::class.java]

    @Test
    fun controlPadAndTouchpadDeviceSettingsAreKept() {
        listOf(EngineControllerType.ControlPad, EngineControllerType.Touchpad).forEach { type ->
            val profile = createProfile("$type profile", type)
            val emulator = openFromList("$type profile")
            val settings = openSettings(emulator)
            // ControlPad and Touchpad use different settings view models with a common base; each
            // gets the last LED view type.
            val device: BaseGamepadSettingsViewModel = if (type == EngineControllerType.ControlPad)
                settings[ControlPadSettingsViewModel::class.java].apply { setCurrentLEDViewType(LEDViewType.values().last()) }
            else settings[TouchpadDeviceSettingsViewModel::class.java].apply { setCurrentLEDViewType(LEDViewType.values().last()) }
            // The intensity is set as the float 77 and read back as the integer 77.
            device.vibrationIntensity.value = 77f
            backToEmulator(emulator)
            val kept = stored(profile).settings
            // Reads ControlPadSettings when the profile has them, otherwise
            // GamepadTouchpadSettings.
            assertEquals(77 to LEDViewType.values().last(), kept.filterIsInstance<ControlPadSettings>().singleOrNull()?.let { it.vibrationIntensity to it.ledViewType }
                ?: kept.filterIsInstance<GamepadTouchpadSettings>().single().let { it.vibrationIntensity to it.ledViewType })
            // Leaves the emulator so that the next type opens from the list.
            emulator.binding!!.back.performClick()
            waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }
        }
    }

    @Test
    fun sensorsAreSwitchedAndRotationCalibrationAsked() {
        val sensors = activity.getSystemService(SensorManager::class.java)
        // Gyroscope and rotation vector are the only sensors added here.
        listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ROTATION_VECTOR).forEach { shadowOf(sensors).addSensor(ShadowSensor.newInstance(it)) }
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        // The gyroscope must already be streaming before it is switched off.
        waitFor { "gyroscope=" in pcOutput }
        val settings = openSettings(emulator)
        onTab(emulator, SensorSettings::class.java)
        val sensorSettings = settings[SensorSettingsViewModel::class.java]
        val view = shown.requireView()
        // the phone has no accelerometer: it is switched off and its switch disabled
        assertFalse(sensorSettings.sensors.first { it.dataType == DataType.Accelerometer }.isMonitored)
        assertFalse(view.findViewById<ClickableSwitchItem>(R.id.accelerometer).switchToggle.isEnabled)
        // Tapping the gyroscope switch turns it off, as the packets checked at the end confirm.
        view.findViewById<ClickableSwitchItem>(R.id.gyroscope).switchToggle.performClick()
        // the rotation vector awaits its first calibration: its button says so
        val calibrate = view.findViewById<Button>(R.id.calibrateRotationVector)
        // The gamepad view model's sensors report the rotation vector as awaiting calibration.
        assertTrue((emulator.viewModel as GamepadEmulatorViewModel).sensors!!.isPendingCalibration(DataType.RotationVector))
        // Its button shows the waiting text and is disabled.
        assertEquals(activity.getString(R.string.await_calibration) to false, calibrate.text.toString() to calibrate.isEnabled)
        backToEmulator(emulator)
        // Of the three stored sensors only one stays monitored.
        assertEquals(listOf(false, true, false), stored(profile).settings.filterIsInstance<SensorSettings>().single().sensors.map { it.isMonitored })
        // the packets sent from then on carry no gyroscope block
        waitFor { pcOutput.lines().any { it.startsWith("emulator ${profile.emulatorId.toULong()}: ") && "rotation=" in it && "gyroscope=" !in it } }
    }

    @Test
    fun mouseTouchpadAndCombinedTabsAreKept() {
        val touchpad = createProfile("Sofa mouse", EngineControllerType.MouseTouchpad)
        var emulator = openFromList("Sofa mouse")
        // Settings are opened and the activity is rebuilt before the change.
        openSettings(emulator)
        rebuild()
        // onScreen takes a resumed tab if there is one, otherwise the settings fragment itself, so
        // it works whether this profile's settings have tabs or a single screen.
        onScreen<MouseTouchpadSettingsViewModel>().sensitivity.value = 2.5f
        backToEmulator(emulator)
        assertEquals(2.5f, stored(touchpad).controls.filterIsInstance<MouseTouchpadControl>().single().settings.sensitivity)
        (shown as BaseEmulatorFragment).binding!!.back.performClick()
        waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }

        // A single-page PcControlPanel profile; its stored controls are expected to hold one
        // MouseKeyboardCombinedControl.
        val combined = createProfile("Desk combo", EngineControllerType.PcControlPanel, singlePage = true)
        emulator = openFromList("Desk combo")
        openSettings(emulator)
        // Both are switched on; smart shift is read back from the keyboard part of the combined
        // settings.
        onScreen<MouseKeyboardCombinedSettingsViewModel>().apply { swapMouseAndKeyboard.value = true; isSmartShift.value = true }
        backToEmulator(emulator)
        val settings = stored(combined).controls.filterIsInstance<MouseKeyboardCombinedControl>().single().settings
        assertTrue(settings.swapMouseAndKeyboard && settings.keyboardSettings.isSmartShift)
    }

    @Test
    fun thumbstickAndGamepadTouchpadSettingsShowTheirClickButtons() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        val stick = emulator.viewModel.profile.controls.filterIsInstance<ThumbstickControl>().first()
        changeControlSettings(emulator, stick, R.id.thumbstickSettingsFragment) {
            // ignoreClick and precise mode are both switched on for the first stick.
            it[ThumbstickSettingsViewModel::class.java].apply { ignoreClick.value = true; isPreciseThumbstick.value = true }
        }
        val touchpad = emulator.viewModel.profile.controls.filterIsInstance<GamepadTouchpadControl>().single()
        changeControlSettings(emulator, touchpad, R.id.gamepadTouchpadSettingsFragment) {
            // Toggles the touchpad's separate click.
            it[GamepadTouchpadSettingsViewModel::class.java].toggleSeparateClick()
        }
        // The click buttons expected: BUTTON_9 for a left stick, BUTTON_10 otherwise, plus the
        // touchpad's click.
        val clicks = listOf(if (stick.stickType == StickType.LEFT) GamepadButton.BUTTON_9 else GamepadButton.BUTTON_10, GamepadButton.BTN_TRACKPAD_1_CLICK)
        // Waits for the second save to land before the row is read once.
        waitFor { stored(profile).controls.filterIsInstance<GamepadTouchpadControl>().single().settings.separateClick }
        val controls = stored(profile).controls
        val kept = controls.filterIsInstance<ThumbstickControl>().first { it.stickType == stick.stickType }.settings
        assertTrue(kept.ignoreClick && kept.isPrecise)
        // Both click buttons must be among the stored buttons that are present.
        assertEquals(clicks.toSet(), controls.filterIsInstance<ButtonControl>().filter { it.isPresent && it.button in clicks }.map { it.button }.toSet())
    }

    @Test
    fun sliderAndButtonLookArePickedAndKept() {
        val profile = createProfile("Pad", EngineControllerType.ControlPad)
        val emulator = openFromList("Pad")
        val slider = emulator.viewModel.profile.controls.filterIsInstance<SliderControl>().first()
        changeControlSettings(emulator, slider, R.id.sliderSettingsFragment) {
            // Time 250 and a behaviour that differs from the slider's current one.
            it[SliderSettingsViewModel::class.java].apply { timeStr.value = "250"; setCurrentBehavior(SliderSettingsViewModel.behaviors.first { b -> b != slider.settings.behavior }) }
        }
        val button = emulator.viewModel.profile.controls.filterIsInstance<ControlPadButtonControl>().first()
        changeControlSettings(emulator, button, R.id.controlPadButtonSettingsFragment) {
            val view = shown.requireView()
            // Opens a picker from an item (through its root view when it has one), waits for the
            // dialog's grid to be laid out with an adapter, taps the cell at position and waits
            // for the dialog to close.
            fun pick(item: Int, grid: Int, position: Int) {
                view.findViewById<View>(item).let { it.findViewById<View>(R.id.root) ?: it }.performClick()
                var cells: GridView? = null
                waitFor { cells = ShadowAlertDialog.getLatestAlertDialog()?.findViewById(grid); cells?.adapter != null && cells!!.height > 0 } // its cells show
                // A view for that position is taken from the adapter and clicked.
                cells!!.adapter.getView(position, null, cells).performClick()
                waitFor { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
            }
            it[ControlPadButtonSettingsViewModel::class.java].text.value = "Fire"
            // Icon 3, foreground palette colour 8 and background palette colour 1.
            pick(R.id.iconItem, R.id.iconGrid, 3)
            pick(R.id.foregroundColorPickerItem, R.id.colorGrid, 8)
            pick(R.id.backgroundColorPickerItem, R.id.colorGrid, 1)
        }
        waitFor {
            val controls = stored(profile).controls
            val look = controls.filterIsInstance<ControlPadButtonControl>().first { it.button == button.button }.settings
            // The slider time and all four look settings must be stored; colours are compared with
            // the fragment's palette at the picked positions.
            controls.filterIsInstance<SliderControl>().first { it.sliderType == slider.sliderType }.settings.time == 250L &&
                look.text == "Fire" && look.iconInfo.iconIndex == 3 &&
                look.foregroundColor == ControlPadButtonSettingsFragment.colorPalette[8] && look.backgroundColor == ControlPadButtonSettingsFragment.colorPalette[1]
        }
    }

    @Test
    fun keyboardLayoutIsKept() {
        val panel = createProfile("Desk panel", EngineControllerType.PcControlPanel)
        val emulator = openFromList("Desk panel")
        val keyboard = emulator.viewModel.profile.controls.filterIsInstance<KeyboardControl>().single()
        changeControlSettings(emulator, keyboard, R.id.keyboardSettingsFragment) {
            // Layout _60 and smart shift.
            it[KeyboardSettingsViewModel::class.java].apply { setCurrentLayout(KeyboardLayout._60); isSmartShift.value = true }
        }
        // Both values must be stored together.
        waitFor { stored(panel).controls.filterIsInstance<KeyboardControl>().single().settings.let { it.layout == KeyboardLayout._60 && it.isSmartShift } }
    }
}
