/*
 * Shows the emulator's control pad settings screen and binds its layout to a view model scoped to
 * the settings navigation graph, built from the profile held by the emulator view model. Picking
 * an LED view type passes the matching entry of ControlPadSettingsViewModel.ledViewTypes to the
 * view model. Tapping vibration intensity opens a dialog whose slider is bound to the same view
 * model, and both slider moves and OK refresh the main screen's binding.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.controlpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlpadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorVibrationIntensityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.LEDViewTypesComboboxAdapter
import com.google.android.material.slider.Slider

class ControlPadSettingsFragment : BaseEmulatorSettingsFragment() {

    protected override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    override val viewModel: ControlPadSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        // The factory runs when viewModel is first read, so emulatorViewModel.profile must already
        // hold a value or the !! throws.
        val profile = emulatorViewModel.profile.value!!
        ControlPadSettingsViewModelFactory(profile)
    }

    lateinit var binding: FragmentEmulatorSettingsControlpadBinding

    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsControlpadBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel

        binding.ledViewTypeDropdown.setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
        // The row position indexes ledViewTypes directly, so the adapter's rows must be in the
        // same order as that list.
        binding.ledViewTypeDropdown.setOnItemClickListener { parent, view, position, rowId ->
            viewModel.setCurrentLEDViewType(ControlPadSettingsViewModel.ledViewTypes[position])
        }

        binding.vibrationIntensity.setOnClickListener {
            // Each tap inflates a fresh popup binding with no parent, since the dialog supplies
            // the container.
            PopupEmulatorVibrationIntensityBinding.inflate(
                layoutInflater,
                null,
                false
            ).apply {
                prepare(viewLifecycleOwner)
                viewModel = this@ControlPadSettingsFragment.viewModel

                prepareSlider(this.slider)

                showSliderDialog(
                    requireContext().getString(R.string.vibration_intensity),
                    this
                )
            }
        }

        return binding.root
    }

    private fun prepareSlider(slider: Slider) {
        // This invalidates the screen binding, not the popup's, so every expression on the main
        // screen is re-evaluated with the new slider value.
        slider.addOnChangeListener { slider, value, fromUser ->
            binding.invalidateAll()
        }
    }

    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        // The created dialog is stored in dialog so onDestroyView can dismiss it; only the latest
        // one is kept.
        AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setView(binding.root)
            setCancelable(true)
            setPositiveButton(requireContext().getString(R.string.ok)) { dialog, which ->
                this@ControlPadSettingsFragment.binding.invalidateAll()
            }
        }.create().also { dialog = it }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open dialog from outliving the view it was shown from.
        dialog?.dismiss()
    }

    override fun validateSettings(): Boolean {
        // No checks apply to these settings, so they are always accepted.
        return true
    }
}
