/*
 * Shows the settings screen for one thumbstick and lets the user toggle its precise mode and its
 * ignore-click option. The stick comes from the navigation arguments. The emulator view model is
 * scoped to the gamepad navigation graph, so its profile is the one other screens of that graph
 * work on. Each click flips a LiveData boolean in the settings view model, and the layout reads
 * those values through the binding.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlThumbstickBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class ThumbstickSettingsFragment : BaseEmulatorSettingsFragment() {
    override val emulatorViewModel: GamepadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad)
    override val viewModel: ThumbstickSettingsViewModel by viewModels {
        // The factory reads stickType, so viewModel must not be accessed before onCreateView
        // assigns it, or the lateinit access throws.
        ThumbstickSettingsViewModelFactory(emulatorViewModel.profile, stickType)
    }

    lateinit var binding: FragmentEmulatorSettingsControlThumbstickBinding
    lateinit var stickType: StickType

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigned first because binding.viewModel below is the first access that creates the view
        // model.
        stickType = ThumbstickSettingsFragmentArgs.fromBundle(requireArguments()).stickType
        binding = FragmentEmulatorSettingsControlThumbstickBinding.inflate(
            inflater,
            container,
            false
        )
            .prepare(this)
        binding.viewModel = viewModel

        binding.preciseThumbstick.setOnClickListener {
            // The !! relies on the view model seeding both values in its init, so they are never
            // null here.
            viewModel.isPreciseThumbstick.value = !viewModel.isPreciseThumbstick.value!!
        }
        binding.separateClick.setOnClickListener {
            viewModel.ignoreClick.value = !viewModel.ignoreClick.value!!
        }

        return binding.root
    }

    /**
     * Two independent booleans have no invalid combination, so validation always passes.
     */
    override fun validateSettings(): Boolean {
        return true
    }
}
