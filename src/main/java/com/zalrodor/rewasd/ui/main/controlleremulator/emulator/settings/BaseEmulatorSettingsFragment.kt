/*
 * Base class for emulator settings screens. While a screen is resumed, the host activity stops
 * showing server events. On pause, the screen turns those events back on and, if the subclass
 * accepts the input, writes the settings view model's edits to the profile. The screen must be
 * hosted by MainActivity, or the casts throw.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings

import androidx.lifecycle.viewModelScope
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import kotlinx.coroutines.launch

abstract class BaseEmulatorSettingsFragment : MainNavigationFragment() {

    // Public so that a tab can take it from the settings screen that holds it.
    abstract val emulatorViewModel: BaseEmulatorViewModel
    protected abstract val viewModel: BaseEmulatorSettingsViewModel

    abstract fun validateSettings(): Boolean

    // applies changes to db
    override fun onPause() {
        requireActivity().let {
            (it as MainActivity).displayServerEvents = true
        }

        // When validation fails, this pause writes nothing and the edits are not kept.
        if (validateSettings()) {
            // The write runs in the emulator view model's scope, so its lifetime follows that view
            // model rather than this fragment.
            emulatorViewModel.viewModelScope.launch {
                viewModel.writeChangesToProfile()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().let {
            (it as MainActivity).displayServerEvents = false
        }
    }

}
