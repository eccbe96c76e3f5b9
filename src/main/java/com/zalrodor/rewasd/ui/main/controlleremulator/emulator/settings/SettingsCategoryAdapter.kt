/*
 * Supplies a ViewPager2 with one settings tab for each entry in the emulator profile's settings
 * list. It picks the tab fragment from the runtime type of the entry. Both the tab count and the
 * tab order come straight from that list, so position n shows the tab for settings[n]. Each
 * fragment is created without arguments, so a tab must reach its data through its parent screen.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.FullscreenMouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.MouseKeyboardCombinedSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardSettingsCombinedTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsTabFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsTabFragment

class SettingsCategoryAdapter(fragment: Fragment, private val emulatorViewModel: BaseEmulatorViewModel
) : FragmentStateAdapter(fragment) {
    /**
     * The count is read from the profile on each call; an empty settings list gives no tabs.
     */
    override fun getItemCount(): Int = emulatorViewModel.profile.settings.size

    override fun createFragment(position: Int): Fragment {
        // The position comes from the pager and falls within 0 until getItemCount().
        return when (emulatorViewModel.profile.settings[position]) {
            is GamepadSettings -> {
                GamepadSettingsTabFragment()
            }
            is GamepadTouchpadSettings -> {
                GamepadTouchpadSettingsTabFragment()
            }
            is ControlPadSettings -> {
                ControlPadSettingsTabFragment()
            }
            is DisplaySettings -> {
                DisplaySettingsTabFragment()
            }
            is TransferSettings -> {
                TransferSettingsTabFragment()
            }
            is SensorSettings -> {
                // SensorSettings needs a GamepadEmulatorViewModel. Any other view model throws
                // ClassCastException when the tab reads it.
                SensorSettingsTabFragment()
            }
            is FullscreenMouseTouchpadSettings -> {
                MouseTouchpadSettingsTabFragment()
            }
            is MouseKeyboardCombinedSettings -> {
                MouseKeyboardSettingsCombinedTabFragment()
            }
            else -> {
                // A settings type with no branch here throws IllegalStateException when its tab is
                // first built, so each new settings type needs a case above.
                error("Cannot find view for setting: ${emulatorViewModel.profile.settings[position]}")
            }
        }
    }
}
