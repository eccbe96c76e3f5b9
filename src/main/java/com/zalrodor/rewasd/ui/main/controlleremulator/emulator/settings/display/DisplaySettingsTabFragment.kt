/*
 * Shows a settings tab with two switches, haptic feedback and black background, bound to a
 * DisplaySettingsTabViewModel. The view model is built from the profile of the parent screen's
 * emulator view model. It is kept in the navigation_emulator_settings graph scope, so it outlives
 * this tab's view. Clicks flip its LiveData values, and the layout reads them through data
 * binding.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsDisplayBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

/**
 * [DisplaySettingsTabFragment] - Contains display settings(haptic feedback and black background)
 */
class DisplaySettingsTabFragment :
    BaseEmulatorSettingsFragment() {
    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel
    /**
     * The factory runs only when this graph scope has no instance yet, so the profile is read from
     * the parent once and later tabs reuse the same state.
     */
    override val viewModel: DisplaySettingsTabViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        DisplaySettingsTabViewModelFactory(
            emulatorViewModel.profile
        )
    }

    /**
     * Two booleans cannot hold an invalid value, so this tab reports valid in every state.
     */
    override fun validateSettings(): Boolean = true

    lateinit var binding: FragmentEmulatorSettingsDisplayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsDisplayBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        binding.hapticFeedback.setOnClickListener {
            // Each click inverts the stored value, so true becomes false; the !! relies on the
            // view model having filled it from the profile.
            viewModel.isHapticFeedbackEnabled.value = !viewModel.isHapticFeedbackEnabled.value!!
        }
        binding.isBlackBackground.setOnClickListener {
            viewModel.isBlackBackground.value = !viewModel.isBlackBackground.value!!
        }
        return binding.root
    }
}
