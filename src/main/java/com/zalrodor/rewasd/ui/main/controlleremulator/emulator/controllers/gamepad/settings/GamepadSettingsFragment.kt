/*
 * Builds the gamepad emulator's settings screen as a pager with one tab per settings category. It
 * takes the emulator view model from the gamepad navigation graph, and that model's profile seeds
 * the settings view model in the settings graph. onCreateView inflates the binding and fills the
 * pager with a SettingsCategoryAdapter built from the emulator view model. It then links the tabs
 * to the pages, titling each tab by the type of the profile setting at the same position.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsSaveOnQuitFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsCategoryAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.SettingsViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class GamepadSettingsFragment: BaseEmulatorSettingsSaveOnQuitFragment() {
    /**
     * Scoped to the gamepad navigation graph, so fragments in that graph share one instance and
     * its profile.
     */
    override val emulatorViewModel: GamepadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad)

    /**
     * Created lazily on first access, which also resolves emulatorViewModel so the factory can
     * read its profile; the instance lives as long as the settings graph.
     */
    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        SettingsViewModelFactory(emulatorViewModel.profile)
    }

    override fun validateSettings(): Boolean {
        return false;
    }

    /**
     * Filled in onCreateView; every non-null assertion below relies on that assignment having
     * happened first.
     */
    private var binding: FragmentEmulatorSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false)

        binding!!.prepare(this)

        // Tab titles index emulatorViewModel.profile.settings by page position, so the adapter's
        // pages are expected to follow the same order as that list.
        val adapter = SettingsCategoryAdapter(this, emulatorViewModel)
        binding!!.pager.adapter = adapter
        // Keeping every page offscreen means pages keep their views instead of being rebuilt; with
        // five categories the limit is five.
        binding!!.pager.offscreenPageLimit = adapter.itemCount

        // Tab titles follow the type of each settings page
        TabLayoutMediator(binding!!.tabs, binding!!.pager) { tab, position ->
            tab.text = when(emulatorViewModel.profile.settings[position]){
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

        return binding!!.root
    }
}
