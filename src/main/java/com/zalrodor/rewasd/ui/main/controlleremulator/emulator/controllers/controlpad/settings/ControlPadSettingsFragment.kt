/*
 * Shows a tabbed settings screen for the control pad emulator, with one pager page and tab for
 * each entry in the emulator profile's settings list. Both view models are scoped to navigation
 * graphs, so they outlive this fragment while the user stays inside those graphs. The
 * SettingsViewModel is built from the emulator view model's profile, so resolving it first
 * resolves emulatorViewModel. The pager uses a SettingsCategoryAdapter, and a TabLayoutMediator
 * names each tab from the type of the settings object at the same index.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.ControlPadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsSaveOnQuitFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsCategoryAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class ControlPadSettingsFragment : BaseEmulatorSettingsSaveOnQuitFragment() {

    override val emulatorViewModel: ControlPadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_controlpad)
    /**
     * The factory lambda runs only when no SettingsViewModel exists yet in that graph's scope.
     * Later lookups reuse the existing instance, even if the profile has changed since.
     */
    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) { SettingsViewModelFactory(emulatorViewModel.profile) }

    private lateinit var binding: FragmentEmulatorSettingsBinding

    override fun validateSettings(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it to the container, because the fragment's
        // returned root is attached by the framework.
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false)
        binding.prepare(this)

        val adapter = SettingsCategoryAdapter(this, emulatorViewModel)
        binding.pager.adapter = adapter
        // Keeping as many offscreen pages as there are items means every page stays created, so a
        // page's inputs are not destroyed and rebuilt when the user swipes away. ViewPager2
        // rejects a limit of 0, so this needs at least one settings entry.
        binding.pager.offscreenPageLimit = adapter.itemCount
        // The label comes from profile.settings at the tab's index, so titles match pages only if
        // the adapter orders its pages the same way. For example, if index 2 holds
        // DisplaySettings, tab 2 reads settings_tab_display. Types not listed here get an empty
        // label. attach() runs after the pager has its adapter, because it creates one tab per
        // adapter item.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, idx ->
            tab.text = when (val settings = emulatorViewModel.profile.settings[idx]) {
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
}
