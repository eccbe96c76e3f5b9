package com.zalrodor.rewasd.ui.main.controlleremulator

import android.hardware.SensorManager
import android.widget.RadioButton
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel
import com.zalrodor.rewasd.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J65-J81: emulator settings opened from a running emulator, changed and kept in the stored profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class EmulatorSettingsJobsTest : EmulatorTestBase() {

    private fun stored(profile: EmulatorProfile) = runBlocking { dao.getRaw(profile.id)!! }

    /** Opens the settings from the emulator's toolbar; returns the settings graph's view models once every tab is up. */
    private fun openSettings(emulator: BaseEmulatorFragment): ViewModelProvider {
        emulator.binding!!.generalSettings.performClick()
        waitFor {
            showing(R.id.settingsFragment) &&
                shown.childFragmentManager.fragments.size == emulator.viewModel.profile.settings.size
        }
        return ViewModelProvider(nav.getBackStackEntry(R.id.navigation_emulator_settings))
    }

    /** Selects the tab of [type] as a user would; a tab writes its changes when it is left. */
    private fun onTab(emulator: BaseEmulatorFragment, type: Class<*>) {
        val index = emulator.viewModel.profile.settings.indexOfFirst { type.isInstance(it) }
        shown.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = index
        waitFor { shown.childFragmentManager.fragments.any { it.isResumed && it.javaClass.simpleName.startsWith(type.simpleName.removeSuffix("Settings")) } }
    }

    private fun backToEmulator(emulator: BaseEmulatorFragment) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { showing(R.id.fragmentEmulator) && emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
    }

    @Test
    fun deviceDisplayTransferAndSamplingRateAreKept() { // J65, J66, J68, J69, J71
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        val settings = openSettings(emulator)
        settings[GamepadSettingsViewModel::class.java].vibrationIntensity.value = 123f
        onTab(emulator, DisplaySettings::class.java)
        settings[DisplaySettingsTabViewModel::class.java].isHapticFeedbackEnabled.value = false
        onTab(emulator, TransferSettings::class.java)
        settings[TransferSettingsViewModel::class.java].sendIntervalStr.value = "40"
        onTab(emulator, SensorSettings::class.java)

        nav.navigate(GamepadSettingsFragmentDirections.actionSettingsFragmentToSamplingRateSettingsFragment(DataType.Gyroscope))
        waitFor { showing(R.id.samplingRateSettingsFragment) }
        shown.requireView().findViewById<RadioButton>(R.id.ui).performClick()
        waitFor { showing(R.id.settingsFragment) }
        backToEmulator(emulator)

        val kept = stored(profile).settings
        assertEquals(123, kept.filterIsInstance<GamepadSettings>().single().vibrationIntensity)
        assertFalse(kept.filterIsInstance<DisplaySettings>().single().isHapticFeedback)
        assertEquals(40L, kept.filterIsInstance<TransferSettings>().single().sendInterval)
        assertEquals(SensorManager.SENSOR_DELAY_UI,
            kept.filterIsInstance<SensorSettings>().single().sensors.first { it.dataType == DataType.Gyroscope }.samplingRate)
    }

    @Test
    fun invalidSendIntervalIsRefused() { // J69
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val before = profile.settings.filterIsInstance<TransferSettings>().single().sendInterval
        val emulator = openFromList("Couch gamepad")
        val settings = openSettings(emulator)
        onTab(emulator, TransferSettings::class.java)
        settings[TransferSettingsViewModel::class.java].sendIntervalStr.value = "0"
        backToEmulator(emulator)
        assertEquals(before, stored(profile).settings.filterIsInstance<TransferSettings>().single().sendInterval)
    }

    /** Edit layout, the control's gear, [change] in its settings, back, then Save in the emulator. */
    private fun changeControlSettings(emulator: BaseEmulatorFragment, control: BaseControl, destination: Int, change: (ViewModelProvider) -> Unit) {
        emulator.binding!!.editLayout.performClick()
        waitFor { emulator.viewModel.isEditLayoutMode.value == true }
        emulator.onControlSettingsClicked(control)
        waitFor { showing(destination) }
        change(ViewModelProvider(shown))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { showing(R.id.fragmentEmulator) }
        emulator.binding!!.save.performClick()
        waitFor { emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
    }

    @Test
    fun triggerAndPcPanelControlSettingsAreKept() { // J75, J80, J81
        val gamepad = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        var emulator = openFromList("Couch gamepad")
        val trigger = emulator.viewModel.profile.controls.filterIsInstance<TriggerControl>().first()
        val behavior = TriggerSettingsViewModel.behaviors.first { it != trigger.settings.behavior }
        changeControlSettings(emulator, trigger, R.id.triggerSettingsFragment) {
            it[TriggerSettingsViewModel::class.java].setCurrentBehavior(behavior)
        }
        waitFor {
            stored(gamepad).controls.filterIsInstance<TriggerControl>().first { it.triggerType == trigger.triggerType }.settings.behavior == behavior
        }
        emulator.binding!!.back.performClick()
        waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }

        val panel = createProfile("Desk panel", EngineControllerType.PcControlPanel)
        emulator = openFromList("Desk panel")
        val wheel = emulator.viewModel.profile.controls.filterIsInstance<MouseWheelControl>().single()
        changeControlSettings(emulator, wheel, R.id.mouseWheelSettingsFragment) {
            it[MouseWheelSettingsViewModel::class.java].sensitivity.value = 2.5f
        }
        val touchpad = emulator.viewModel.profile.controls.filterIsInstance<MouseTouchpadControl>().single()
        changeControlSettings(emulator, touchpad, R.id.mouseTouchpadSettingsFragment) {
            it[MouseTouchpadSettingsViewModel::class.java].sensitivity.value = 3.5f
        }
        waitFor {
            stored(panel).controls.let { c ->
                c.filterIsInstance<MouseWheelControl>().single().settings.sensitivity == 2.5f &&
                    c.filterIsInstance<MouseTouchpadControl>().single().settings.sensitivity == 3.5f
            }
        }
    }
}
