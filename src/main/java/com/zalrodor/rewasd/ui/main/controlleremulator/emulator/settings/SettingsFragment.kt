/*
 * Builds the emulator settings screen as a tabbed pager with one page per entry in the current
 * profile's settings list. Each tab is titled by that entry's settings type. The emulator
 * ViewModel is shared across the emulator navigation graph. The settings ViewModel is scoped to
 * the settings graph and created from the same profile. The profile must already be loaded when
 * the ViewModels and view are created, because every read of it uses a non-null assertion.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.google.android.material.tabs.TabLayoutMediator

class SettingsFragment : BaseEmulatorSettingsSaveOnQuitFragment()
{
    private lateinit var binding: FragmentEmulatorSettingsBinding

    /**
     * navGraphViewModels returns the instance held by the navigation_emulator back stack entry, so
     * other destinations in that graph see the same profile.
     */
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    /**
     * The factory only runs when no SettingsViewModel exists yet in the settings graph scope; a
     * null profile at that moment throws.
     */
    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        SettingsViewModelFactory(emulatorViewModel.profile.value!!)
    }

    override fun validateSettings() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentEmulatorSettingsBinding.inflate(inflater, container, false)
        with(binding.prepare(this))
        {
            val adapter = SettingsCategoryAdapter(this@SettingsFragment, emulatorViewModel.profile.value!!)
            pager.adapter = adapter
            // Setting the limit to the page count keeps every page around once created; an empty
            // settings list gives 0, which ViewPager2 rejects.
            pager.offscreenPageLimit = adapter.itemCount

            // The mediator passes each page position, which indexes the profile's settings list
            // directly. attach() needs the adapter set above or it throws. Types not listed get an
            // empty title.
            TabLayoutMediator(tabs, pager) { tab, position ->
                val title = when (emulatorViewModel.profile.value!!.settings[position])
                {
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
                tab.text = title
            }.attach()
        }
        return binding.root
    }
}
