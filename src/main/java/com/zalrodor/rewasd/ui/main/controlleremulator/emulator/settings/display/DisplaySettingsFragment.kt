/*
 * Shows the display settings screen and binds it to a DisplaySettingsViewModel. Both view models
 * are scoped to navigation graphs, so they are shared with other destinations in those graphs. The
 * settings view model is built from the emulator view model's current profile.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class DisplaySettingsFragment : BaseEmulatorSettingsFragment() {
    lateinit var binding: FragmentEmulatorSettingsDisplayBinding
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
    /**
     * The factory lambda runs lazily on first access, and profile.value must be non-null by then
     * or !! throws.
     */
    override val viewModel: DisplaySettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        DisplaySettingsViewModelFactory(emulatorViewModel.profile.value!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentEmulatorSettingsDisplayBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        // Each click flips the flag; !! requires it to hold a value already.
        binding.hapticFeedback.setOnClickListener { viewModel.isHapticFeedbackEnabled.value = viewModel.isHapticFeedbackEnabled.value!!.not() }
        binding.isBlackBackground.setOnClickListener { viewModel.isBlackBackground.value = viewModel.isBlackBackground.value!!.not() }
        return binding.root
    }

    /**
     * Always accepts these settings, since neither toggle has an invalid state.
     */
    override fun validateSettings(): Boolean {
        return true
    }
}
