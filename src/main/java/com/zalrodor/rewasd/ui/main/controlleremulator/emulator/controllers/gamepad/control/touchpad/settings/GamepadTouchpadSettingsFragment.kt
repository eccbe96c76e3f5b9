/*
 * Shows the gamepad emulator's touchpad settings screen and links its switch to a settings view
 * model. The emulator view model is scoped to the gamepad emulator navigation graph, so every
 * screen in that graph shares it and its profile. The settings view model is built from that
 * profile through the factory, and this fragment forwards separate-click taps to it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlGamepadTouchpadBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class GamepadTouchpadSettingsFragment : BaseEmulatorSettingsFragment() {

    private lateinit var binding: FragmentEmulatorSettingsControlGamepadTouchpadBinding

    override val emulatorViewModel by navGraphViewModels<GamepadEmulatorViewModel>(R.id.navigation_emulator_gamepad)

    /**
     * The factory lambda runs on the first read of viewModel and reads emulatorViewModel.profile,
     * so the gamepad navigation graph must already be on the back stack at that point.
     */
    override val viewModel by viewModels<GamepadTouchpadSettingsViewModel> {
        GamepadTouchpadSettingsViewModelFactory(emulatorViewModel.profile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEmulatorSettingsControlGamepadTouchpadBinding.inflate(inflater, container, false)
                .prepare(this)

        binding.viewModel = viewModel

        // A tap only flips the pending value held in the view model; the profile changes when
        // writeChangesToProfile runs.
        binding.separateClick.setOnClickListener { viewModel.toggleSeparateClick() }

        return binding.root
    }

    /**
     * The only setting is a boolean, so no combination of values is rejected.
     */
    override fun validateSettings(): Boolean {
        return true
    }
}
