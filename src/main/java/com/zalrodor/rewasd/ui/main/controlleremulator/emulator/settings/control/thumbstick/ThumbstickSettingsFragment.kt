/*
 * Shows and edits the two options of one thumbstick control in the current emulator profile. The
 * stick is chosen by the navigation argument read in onCreateView. The view model wraps that
 * stick's ThumbstickControl settings, found in the profile of the nav-graph-scoped
 * EmulatorViewModel. Toggle clicks flip the view model's LiveData, which the bound layout shows.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.thumbstick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlThumbstickBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class ThumbstickSettingsFragment : BaseEmulatorSettingsFragment() {
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
    override val viewModel: ThumbstickSettingsViewModel by viewModels {
        // This lambda runs lazily, on the first read of viewModel when no instance is stored yet.
        // It throws if the profile is null or holds no control for stickType.
        val currentProfile = emulatorViewModel.profile.value!!
        currentProfile.controls.first { it is ThumbstickControl && it.stickType == stickType }.let {
            ThumbstickSettingsViewModelFactory((it as ThumbstickControl).settings)
        }
    }

    lateinit var stickType: StickType
    lateinit var binding:FragmentEmulatorSettingsControlThumbstickBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // This has to run before the viewModel read below, because the factory lambda reads this
        // lateinit field.
        stickType=ThumbstickSettingsFragmentArgs.fromBundle(requireArguments()).stickType

        binding = FragmentEmulatorSettingsControlThumbstickBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel=viewModel

        binding.preciseThumbstick.setOnClickListener {
            // Each click inverts the flag; for example, false becomes true.
            viewModel.isPreciseThumbstick.value=!viewModel.isPreciseThumbstick.value!!
        }
        binding.separateClick.setOnClickListener {
            viewModel.ignoreClick.value=!viewModel.ignoreClick.value!!
        }

        return binding.root
    }

    /**
     * Both settings are booleans, so every state is accepted.
     */
    override fun validateSettings(): Boolean = true
}
