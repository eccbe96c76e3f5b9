/*
 * Gamepad settings tab that inflates a data-bound layout, connects three dropdowns to view model
 * setters, and opens a vibration intensity dialog. The view model is scoped to the emulator
 * settings navigation graph and built from the parent screen's emulator profile. Changes made in
 * the dialog's slider or its OK button force the tab's binding to re-read its bound values.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings

import android.content.DialogInterface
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.LEDViewTypesComboboxAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class GamepadSettingsTabFragment : BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel

    /**
     * Assigned in onCreateView; the slider listener and dialog OK handler also use it, so they
     * rely on the view having been created first.
     */
    lateinit var binding: FragmentEmulatorSettingsGamepadBinding

    /**
     * The factory lambda runs only when the graph's store has no instance yet, and it reaches the
     * parent fragment, so first access must come after this tab is attached.
     */
    override val viewModel: GamepadSettingsViewModel by navGraphViewModels(
        R.id.navigation_emulator_settings
    ) {
        GamepadSettingsViewModelFactory(emulatorViewModel.profile)
    }

    /**
     * Holds only the most recently shown dialog, so onDestroyView can dismiss it; each click
     * replaces it.
     */
    private var dialog: AlertDialog? = null

    /**
     * This tab has nothing to check, so it never blocks saving.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmulatorSettingsGamepadBinding
            .inflate(
                inflater,
                container,
                false
            ).prepare(this)
            .also {
                it.viewModel = viewModel

                it.ledViewTypeDropdown
                    .setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
                // The clicked position indexes ledViewTypes directly, so the adapter's rows must
                // be in the same order as that list.
                it.ledViewTypeDropdown
                    .setOnItemClickListener { _, _, position, _ ->
                        viewModel.setCurrentLEDViewType(GamepadSettingsViewModel.ledViewTypes[position])
                    }

                // ABXY and D-pad dropdowns share one adapter type and one buttonGroupTypes list,
                // indexed by position the same way.
                it.abxyGroupTypeDropdown
                    .setAdapter(ButtonGroupTypesComboboxAdapter(requireContext()))
                it.abxyGroupTypeDropdown
                    .setOnItemClickListener { _, _, position, _ ->
                        viewModel.setCurrentABXYGroupType(GamepadSettingsViewModel.buttonGroupTypes[position])
                    }

                it.dpadGroupTypeDropdown
                    .setAdapter(ButtonGroupTypesComboboxAdapter(requireContext()))
                it.dpadGroupTypeDropdown
                    .setOnItemClickListener { _, _, position, _ ->
                        viewModel.setCurrentDPADGroupType(GamepadSettingsViewModel.buttonGroupTypes[position])
                    }


                it.vibrationIntensity.setOnClickListener {
                    // A fresh dialog binding is built on every click, tied to the view lifecycle
                    // rather than the fragment's.
                    val dialogBinding = PopupEmulatorVibrationIntensityBinding
                        .inflate(layoutInflater, null, false)
                        .prepare(viewLifecycleOwner)
                        .also {
                            it.viewModel = viewModel
                            prepareSlider(it.slider)
                        }
                    showSliderDialog(requireContext().getString(R.string.vibration_intensity), dialogBinding)
                }
            }
        return binding.root
    }

    private fun prepareSlider(slider: Slider) {
        // Each slider move rebinds the tab so the intensity shown there tracks the view model
        // live.
        slider.addOnChangeListener { _, _, _ -> binding.invalidateAll() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing the dialog here keeps it from outliving the view whose binding its handlers
        // refresh.
        dialog?.dismiss()
    }

    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setView(binding.getRoot())
        builder.setCancelable(true)
        builder.setPositiveButton(
            requireContext().getString(
                R.string.ok
            )
        ) { d: DialogInterface?, id: Int -> this@GamepadSettingsTabFragment.binding.invalidateAll() }
        dialog = builder.create()
        dialog?.show()
    }
}
