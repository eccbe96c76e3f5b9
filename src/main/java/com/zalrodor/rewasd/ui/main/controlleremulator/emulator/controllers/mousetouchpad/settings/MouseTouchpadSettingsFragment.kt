/*
 * Builds the settings screen for the mouse/touchpad emulator as a tabbed pager, with pages
 * supplied by SettingsCategoryAdapter and tab titles chosen from the type of each entry in the
 * emulator profile's settings list. The emulator view model is scoped to the emulator navigation
 * graph. The settings view model is built from that same profile and scoped to the settings graph,
 * so both view models work on one profile.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.MouseTouchpadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsSaveOnQuitFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsCategoryAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class MouseTouchpadSettingsFragment : BaseEmulatorSettingsSaveOnQuitFragment() {

    override fun validateSettings() = false

    override val emulatorViewModel: MouseTouchpadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_mouse_touchpad)
    /**
     * The factory lambda reads emulatorViewModel.profile, so the emulator view model is resolved
     * before the settings view model is first created.
     */
    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        SettingsViewModelFactory(emulatorViewModel.profile)
    }
    private lateinit var binding: FragmentEmulatorSettingsBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // framework.
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false)
        val preparedBinding = binding.prepare(this)

        val adapter = SettingsCategoryAdapter(this, emulatorViewModel)
        preparedBinding.pager.adapter = adapter
        // Setting the limit to the adapter's item count keeps every page alive once created, so
        // switching tabs never recreates a page. For example, with five categories all five stay
        // attached.
        preparedBinding.pager.offscreenPageLimit = adapter.itemCount

        // Each tab position indexes profile.settings directly, so the adapter's page order must
        // match that list's order. A settings type not matched below gets an empty title. attach()
        // needs the pager's adapter already set, which the steps above ensure.
        TabLayoutMediator(preparedBinding.tabs, preparedBinding.pager) { tab, pos ->
            tab.text = when (emulatorViewModel.profile.settings[pos] as ISetting) {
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
