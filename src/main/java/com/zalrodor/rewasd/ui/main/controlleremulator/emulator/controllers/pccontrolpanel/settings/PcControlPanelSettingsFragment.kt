/*
 * Builds the PC control panel emulator's settings screen as a tabbed pager, with one page per
 * entry in the emulator profile's settings list. The settings view model lives in the settings
 * navigation graph and is created from the emulator view model's profile. The emulator view model
 * is shared through the PC control panel graph. The pager adapter and the tab titles both take
 * their data from that emulator view model.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.settings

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
import com.zalrodor.rewasd.database.controlleremulator.models.MouseKeyboardCombinedSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsSaveOnQuitFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsCategoryAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class PcControlPanelSettingsFragment : BaseEmulatorSettingsSaveOnQuitFragment() {

    /**
     * The factory lambda runs only on first access, and it reads emulatorViewModel then, which
     * resolves that view model lazily from its own graph.
     */
    override val viewModel by navGraphViewModels<SettingsViewModel>(R.id.navigation_emulator_settings) {
        SettingsViewModelFactory(emulatorViewModel.profile)
    }
    override val emulatorViewModel by navGraphViewModels<PcControlPanelEmulatorViewModel>(R.id.navigation_emulator_pccontrolpanel)

    private lateinit var binding: FragmentEmulatorSettingsBinding

    /**
     * Returns false every time, without looking at any settings value.
     */
    override fun validateSettings(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false)
        // This local shadows the field, so the pager and tabs below are set up on what
        // prepare(this) returns.
        val binding = binding.prepare(this)

        val pagerAdapter = SettingsCategoryAdapter(this, emulatorViewModel)
        binding.pager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every page alive. For example, with 4 settings
        // entries the limit is 4, so no page is destroyed while the user swipes between tabs.
        binding.pager.offscreenPageLimit = pagerAdapter.itemCount

        // Each tab title comes from the type of the settings entry at that tab's position. A type
        // not listed here gets an empty title.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = when (emulatorViewModel.profile.settings[position]) {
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

        // Returns the root of the field set by inflate, not of the shadowing local.
        return this.binding.root
    }
}
