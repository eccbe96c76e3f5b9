/*
 * Shows the control pad settings tab. It binds the layout to a view model shared across the
 * emulator settings navigation graph and pushes the LED type picked in the dropdown into that
 * model. It also opens a dialog with a slider for vibration intensity. Moving the slider, or
 * pressing the dialog's OK button, calls invalidateAll on the tab's binding so the values it shows
 * refresh. The open dialog is kept in a field so it can be dismissed when the view is torn down.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.LEDViewTypesComboboxAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class ControlPadSettingsTabFragment : BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel

    /**
     * Scoped to the navigation graph, so fragments in that graph share one instance; the factory
     * runs only when the model is first created, and reads the profile from the parent's emulator
     * model.
     */
    override val viewModel: ControlPadSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        ControlPadSettingsViewModelFactory(emulatorViewModel.profile)
    }

    lateinit var binding: FragmentEmulatorSettingsControlpadBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val _binding = FragmentEmulatorSettingsControlpadBinding.inflate(inflater, container, false).prepare(this)

        binding = _binding.apply {
            viewModel = this@ControlPadSettingsTabFragment.viewModel

            ledViewTypeDropdown.also {
                it.setAdapter(LEDViewTypesComboboxAdapter(requireContext()))
                // The click position indexes ledViewTypes directly, so the adapter must list the
                // types in LEDViewType.values() order.
                it.setOnItemClickListener { _, _, position, _ ->
                    this@ControlPadSettingsTabFragment.viewModel.setCurrentLEDViewType(ControlPadSettingsViewModel.ledViewTypes[position])
                }
            }

            // Each click inflates a new popup bound to the same view model as the tab.
            vibrationIntensity.setOnClickListener {
                val popup = PopupEmulatorVibrationIntensityBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner)
                popup.viewModel = this@ControlPadSettingsTabFragment.viewModel as BaseGamepadSettingsViewModel
                prepareSlider(popup.slider)
                showSliderDialog(requireContext().getString(R.string.vibration_intensity), popup)
            }
        }

        return binding.root
    }

    private fun prepareSlider(slider: Slider) {
        slider.addOnChangeListener { _, _, _ ->
            binding.invalidateAll()
        }
    }

    /**
     * Holds only the latest dialog, since each click overwrites it; onDestroyView dismisses it so
     * it does not outlive the view.
     */
    private var dialog: AlertDialog? = null

    /**
     * The binding parameter shadows the field, which is why the OK handler uses this.binding.
     */
    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val alert: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alert.setTitle(title)
        alert.setView(binding.root)
        alert.setCancelable(true)
        alert.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
            this.binding.invalidateAll()
        }
        dialog = alert.create()
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    /**
     * This tab has no checks, so it always reports its settings as valid.
     */
    override fun validateSettings(): Boolean {
        return true
    }
}
