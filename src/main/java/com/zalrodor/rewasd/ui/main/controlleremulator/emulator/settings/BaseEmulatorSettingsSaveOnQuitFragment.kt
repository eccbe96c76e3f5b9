/*
 * Also saves through the emulator view model after this fragment's view is destroyed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

abstract class BaseEmulatorSettingsSaveOnQuitFragment : BaseEmulatorSettingsFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
        emulatorViewModel.save()
    }
}
