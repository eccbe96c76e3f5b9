/*
 * Shows the mouse wheel settings screen for the PC control panel emulator, and opens slider popups
 * for sensitivity and inertia deceleration. The settings view model is built from the emulator
 * profile's first MouseWheelControl. The screen and each popup bind to that one view model. Slider
 * moves and the popup's OK button re-evaluate the screen's binding so its values follow the edits.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlMouseWheelBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseWheelInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseWheelSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseWheelSettingsFragment : BaseEmulatorSettingsFragment() {
    private lateinit var binding: FragmentEmulatorSettingsControlMouseWheelBinding
    private var dialog: AlertDialog? = null

    /**
     * Scoped to the navigation graph, so this instance is shared with other destinations in that
     * graph.
     */
    override val emulatorViewModel: PcControlPanelEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_pccontrolpanel)

    override val viewModel: MouseWheelSettingsViewModel by viewModels {
        // first() throws if the profile has no MouseWheelControl, and any later wheel controls are
        // ignored.
        val control = emulatorViewModel.profile.controls.filterIsInstance<MouseWheelControl>().first()
        MouseWheelSettingsViewModelFactory(control.settings) }

    /**
     * This screen has no checks, so it always passes validation.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsControlMouseWheelBinding.inflate(inflater, container, false).prepare(this).apply {
            setViewModel(this@MouseWheelSettingsFragment.viewModel)

            sensitivity.setOnClickListener {
                // Each click inflates a new popup binding with no parent, because the AlertDialog
                // hosts its root view.
                PopupEmulatorMouseWheelSensitivityBinding.inflate(layoutInflater, null, false)
                    .prepare(viewLifecycleOwner)
                    .apply {
                        setViewModel(this@MouseWheelSettingsFragment.viewModel)
                        slider.prepareFloatRangeSlider()
                    }
                    .showSliderDialog(
                        requireContext().getString(R.string.sensitivity)
                    )
            }

            inertiaSettings.setOnClickListener {
                PopupEmulatorMouseWheelInertiaDecelerationBinding.inflate(layoutInflater, null, false)
                    .prepare(viewLifecycleOwner)
                    .apply {
                        setViewModel(this@MouseWheelSettingsFragment.viewModel)
                        slider.prepareFloatRangeSlider()
                    }
                    .showSliderDialog(
                        requireContext().getString(R.string.deceleration_speed)
                    )
            }
        }

        return binding.root
    }

    private fun Slider.prepareFloatRangeSlider() {
        // This re-evaluates the screen's binding, not the popup's, so the values behind the dialog
        // update while dragging.
        addOnChangeListener { _, _, _ -> binding.invalidateAll() }
        // Labels show one decimal place in the default locale, so 1.25 appears as "1.3".
        setLabelFormatter { value: Float ->
            String.format("%.1f", value)
        }
    }

    private fun ViewDataBinding.showSliderDialog(title: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setView(root)
        builder.setCancelable(true)
        builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
            // Re-evaluate the binding expressions so the shown values refresh.
            binding.invalidateAll()
        }
        // Only the latest dialog is kept, so opening another one replaces this reference.
        dialog = builder.create().apply { show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the open popup so its window does not outlive the fragment's view.
        dialog?.dismiss()
    }

    companion object {
        private val sensitivityRange = 0.5f..2.0f
    }
}
