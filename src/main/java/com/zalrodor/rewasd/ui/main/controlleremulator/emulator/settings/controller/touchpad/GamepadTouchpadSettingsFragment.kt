/*
 * Builds the touchpad settings screen for the gamepad controller type, binding its layout to a
 * view model scoped to the emulator-settings navigation graph and created from the profile held by
 * the emulator-wide view model. An LED view type dropdown writes the chosen list entry into that
 * view model. Tapping vibration intensity opens a dialog whose slider is bound to the same view
 * model. Slider moves and the dialog's OK button refresh the main screen's bindings, and the
 * dialog is dismissed when the view is destroyed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.touchpad

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsGamepadTouchpadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorVibrationIntensityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.LEDViewTypesComboboxAdapter
import com.google.android.material.slider.Slider

/**
 * Touchpad emulation settings for the controller-type "Game Pad"
 */
class GamepadTouchpadSettingsFragment : BaseEmulatorSettingsFragment() {
    override val viewModel: GamepadTouchpadSettingsViewModel by navGraphViewModels(
        R.id.navigation_emulator_settings
    ) {
        // The profile is read with !!, so it must already be loaded when this view model is first
        // created, or the call throws.
        GamepadTouchpadSettingsViewModelFactory(emulatorViewModel.profile.value!!)
    }

    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    /**
     * No touchpad field is checked, so saving is never blocked here.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    lateinit var binding: FragmentEmulatorSettingsGamepadTouchpadBinding
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsGamepadTouchpadBinding.inflate(
            inflater, container, false
        ).prepare(this)
        binding.viewModel = viewModel

        binding.ledViewTypeDropdown.setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
        // The clicked position indexes straight into ledViewTypes, so the adapter's item order
        // must match that list.
        binding.ledViewTypeDropdown.setOnItemClickListener { _, _, position, _ ->
            viewModel.setCurrentLEDViewType(GamepadTouchpadSettingsViewModel.ledViewTypes[position])
        }

        binding.vibrationIntensity.setOnClickListener {
            // A new popup binding is inflated on every tap and shares the fragment's view model,
            // so slider changes write into the same settings.
            val bind = PopupEmulatorVibrationIntensityBinding.inflate(
                layoutInflater, null, false
            ).prepare(viewLifecycleOwner)
            bind.viewModel = viewModel
            prepareSlider(bind.slider)
            showSliderDialog(requireContext().getString(R.string.vibration_intensity), bind)
        }

        return binding.root
    }

    private fun prepareSlider(slider: Slider) {
        slider.addOnChangeListener { _, _, _ ->
            binding.invalidateAll()
        }
    }

    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setPositiveButton(requireContext().getString(R.string.ok))
        { _: DialogInterface, _: Int ->
            this@GamepadTouchpadSettingsFragment.binding.invalidateAll()
        }
        // Only the most recent dialog is kept, so onDestroyView can dismiss just that one.
        dialog = builder.create()
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }
}
