/*
 * Shows the gamepad emulator settings: three dropdowns pick the LED view type and the ABXY and
 * D-pad button group types, and a dialog with a slider sets vibration intensity. Both view models
 * are scoped to navigation graphs, so the settings view model is shared across the settings graph
 * and is built from the emulator view model's current profile. The popup binding and the main
 * layout bind the same settings view model, and each slider change or OK press redraws the main
 * layout.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.gamepad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsGamepadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorVibrationIntensityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.LEDViewTypesComboboxAdapter
import com.google.android.material.slider.Slider

class GamepadSettingsFragment : BaseEmulatorSettingsFragment() {

    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
    override val viewModel: GamepadSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        // The factory runs only when the view model is first created in this graph scope, and it
        // throws if the profile is still null at that point.
        GamepadSettingsViewModelFactory(emulatorViewModel.profile.value!!)
    }
    lateinit var binding: FragmentEmulatorSettingsGamepadBinding
    private var dialog: AlertDialog? = null

    /**
     * No gamepad setting is rejected, so leaving these settings is never blocked.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsGamepadBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel

        binding.ledViewTypeDropdown.apply {
            setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
            // The clicked position indexes ledViewTypes directly, so the adapter must list items
            // in the same order; the two button group dropdowns below follow the same rule with
            // buttonGroupTypes.
            setOnItemClickListener { _, _, i, _ -> viewModel.setCurrentLEDViewType(GamepadSettingsViewModel.ledViewTypes[i])  }
        }

        binding.abxyGroupTypeDropdown.apply {
            setAdapter(ButtonGroupTypesComboboxAdapter(requireContext()))
            setOnItemClickListener { _, _, i, _ ->
                viewModel.setCurrentABXYGroupType(
                    GamepadSettingsViewModel.buttonGroupTypes[i]
                )
            }
        }

        binding.dpadGroupTypeDropdown.apply {
            setAdapter(ButtonGroupTypesComboboxAdapter(requireContext()))
            setOnItemClickListener { _, _, i, _ -> viewModel.setCurrentDPADGroupType(GamepadSettingsViewModel.buttonGroupTypes[i])  }
        }

        binding.vibrationIntensity.setOnClickListener {
            val popupBinding =
                PopupEmulatorVibrationIntensityBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner)
                    .apply {
                        viewModel = this@GamepadSettingsFragment.viewModel
                        prepareSlider(this.slider)
                        showSliderDialog(requireContext().getString(R.string.vibration_intensity), this)
                    }
        }

        return binding.root
    }

    private fun prepareSlider(slider: Slider) {
        slider.apply {
            // Every value change, whether from the user or from code, invalidates the fragment's
            // main binding so its shown intensity follows the slider while the dialog is open.
            addOnChangeListener { slider, value, fromUser ->
                binding.invalidateAll()
            }
        }
    }

    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        // Each click builds a new dialog and overwrites this field, so onDestroyView can dismiss
        // only the most recent one.
        dialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setView(binding.root)
            setCancelable(true)
            setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
                this@GamepadSettingsFragment.binding.invalidateAll()
            }
        }.create()
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Closes any dialog still showing so it does not outlive the view it was built for.
        dialog?.dismiss()
    }
}
