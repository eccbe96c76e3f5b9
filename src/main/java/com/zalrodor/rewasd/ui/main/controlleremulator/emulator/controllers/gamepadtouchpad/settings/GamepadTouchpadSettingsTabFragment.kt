/*
 * Builds the touchpad gamepad settings tab by inflating its data-bound layout and wiring the LED
 * view type dropdown and a vibration intensity popup to a view model shared across the emulator
 * settings graph. That view model is built from the parent screen's profile, so the parent
 * fragment must be a BaseEmulatorSettingsFragment before viewModel is first read. The popup's
 * slider and its OK button both re-evaluate this tab's binding, so the shown values follow the
 * slider. The open dialog is kept in a field so that destroying the view dismisses it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.LEDViewTypesComboboxAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class GamepadTouchpadSettingsTabFragment : BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel

    lateinit var binding: FragmentEmulatorSettingsGamepadTouchpadBinding
    /**
     * Scoped to the navigation_emulator_settings graph, so tabs in that graph share one instance
     * that outlives this view; the factory lambda runs only when no instance exists yet.
     */
    override val viewModel: GamepadTouchpadSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        GamepadTouchpadSettingsViewModelFactory(emulatorViewModel.profile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmulatorSettingsGamepadTouchpadBinding.inflate(inflater, container, false).prepare(this).apply {
            viewModel = this@GamepadTouchpadSettingsTabFragment.viewModel
            ledViewTypeDropdown.setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
            // The clicked position indexes ledViewTypes, so the adapter's rows must follow the
            // order of LEDViewType.values().
            ledViewTypeDropdown.setOnItemClickListener { _, _, position, _ -> this@GamepadTouchpadSettingsTabFragment.viewModel.setCurrentLEDViewType(
                GamepadTouchpadSettingsViewModel.ledViewTypes[position]
            ) }
            vibrationIntensity.setOnClickListener {
                // Tied to viewLifecycleOwner so the popup's bindings stop with this tab's view; it
                // uses the same view model, so its changes are what the tab shows.
                PopupEmulatorVibrationIntensityBinding.inflate(layoutInflater, null, false).prepare(this@GamepadTouchpadSettingsTabFragment.viewLifecycleOwner).apply {
                    viewModel = this@GamepadTouchpadSettingsTabFragment.viewModel
                    slider.prepareSlider()
                }.also {
                    showSliderDialog(
                        requireContext().getString(R.string.vibration_intensity),
                        it
                    )
                }
            }
        }
        return binding.root
    }

    private fun Slider.prepareSlider(){
        // Each slider change re-evaluates the tab's binding, not the popup's, so the tab's text
        // updates while dragging.
        addOnChangeListener { _, _, _ -> binding.invalidateAll() }
    }

    /**
     * Holds the latest shown dialog and stays null until the first popup opens.
     */
    private var dialog: AlertDialog? = null

    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(title)

        alertDialogBuilder.setView(binding.root)

        // OK only refreshes the tab, and cancelling restores nothing, so either way the slider's
        // changes are kept.
        alertDialogBuilder
            .setCancelable(true)
            .setPositiveButton(requireContext().getString(R.string.ok), DialogInterface.OnClickListener { _, _ ->
                this@GamepadTouchpadSettingsTabFragment.binding.invalidateAll()
            })

        // create alert dialog
        dialog = alertDialogBuilder.create().also {
            it.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a popup whose binding follows the view lifecycle from staying on screen after the
        // view is gone.
        dialog?.dismiss()
    }

    /**
     * This tab has no input that can fail, so it accepts every state.
     */
    override fun validateSettings(): Boolean {
        return true
    }
}
