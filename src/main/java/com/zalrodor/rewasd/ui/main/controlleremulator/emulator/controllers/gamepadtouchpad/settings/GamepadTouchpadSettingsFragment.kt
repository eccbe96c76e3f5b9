/*
 * Builds the settings screen for the gamepad-touchpad emulator as a swipeable pager of setting
 * categories, with tabs labelled by the type of each entry in the emulator profile's settings
 * list. The emulator view model is shared across the gamepad-touchpad navigation graph. The
 * settings view model is shared across the settings graph and is built from that emulator model's
 * profile, so both screens work on the same profile. Saving when leaving the screen is handled by
 * the base class.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.FullscreenMouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.MouseKeyboardCombinedSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.GamepadTouchpadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsSaveOnQuitFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsCategoryAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class GamepadTouchpadSettingsFragment : BaseEmulatorSettingsSaveOnQuitFragment() {

    /**
     * Scoped to the navigation graph rather than this fragment, so this is the same instance the
     * emulator screens in that graph use, and it survives moving between them.
     */
    override val emulatorViewModel: GamepadTouchpadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad_touchpad)

    private lateinit var binding: FragmentEmulatorSettingsBinding

    /**
     * The factory runs only on first access, and reading emulatorViewModel.profile there forces
     * the emulator view model to be resolved first.
     */
    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        SettingsViewModelFactory(emulatorViewModel.profile)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false).prepare(this)

        val adapter =
                SettingsCategoryAdapter(this, emulatorViewModel as BaseEmulatorViewModel)
        binding.pager.adapter = adapter
        // Setting the limit to the page count keeps every category page alive, so switching tabs
        // keeps their views instead of rebuilding them.
        binding.pager.offscreenPageLimit = adapter.itemCount

        // The tab position indexes profile.settings directly, so tab labels match the pages only
        // while the adapter lists categories in the same order. For example, if settings[2] is a
        // DisplaySettings, tab 2 gets the display label. A type not listed below gets an empty
        // label.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text =
                    when (emulatorViewModel.profile.settings[position]) {
                        is GamepadSettings -> getString(R.string.settings_tab_gamepad)
                        is GamepadTouchpadSettings -> getString(R.string.settings_tab_gamepad_touchpad)
                        is ControlPadSettings -> getString(R.string.settings_tab_controlpad)
                        is DisplaySettings -> getString(R.string.settings_tab_display)
                        is TransferSettings -> getString(R.string.settings_tab_transfer)
                        is SensorSettings -> getString(R.string.settings_tab_sensor)
                        is FullscreenMouseTouchpadSettings -> getString(R.string.settings_tab_mouse_touchpad)
                        is MouseKeyboardCombinedSettings -> getString(R.string.settings_tab_mouse_keyboard_combined)
                        else -> ""
                    }
        }.attach()

        return binding.root
    }

    /**
     * Returns false on every call, whatever the current settings hold.
     */
    override fun validateSettings(): Boolean {
        return false
    }
}
