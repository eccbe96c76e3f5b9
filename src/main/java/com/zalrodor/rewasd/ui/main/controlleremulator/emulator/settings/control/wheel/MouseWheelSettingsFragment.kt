/*
 * Shows the mouse wheel control's settings and opens slider dialogs for sensitivity and inertial
 * deceleration speed. Its view model is built from the settings of the first MouseWheelControl in
 * the profile, which it reads from the emulator view model shared across the navigation_emulator
 * graph. The main binding and each popup binding share that view model. Moving a slider or
 * pressing OK calls invalidateAll on the main binding so its displayed values refresh. The open
 * dialog is tracked so it can be dismissed when the view is destroyed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.wheel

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseWheelSettingsFragment : BaseEmulatorSettingsFragment() {

	companion object {
		private val sensitivityRange = 0.5f..2.0f
	}

	override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

	override val viewModel: MouseWheelSettingsViewModel by viewModels {
		// Requires a loaded profile with at least one MouseWheelControl: a null profile throws at
		// !! and a profile without one throws at first(). When there are several, only the first
		// is edited.
		val control = emulatorViewModel.profile.value!!.controls.filterIsInstance<MouseWheelControl>().first()
		MouseWheelSettingsViewModelFactory(control.settings)
	}

	/**
	 * Assigned only at the end of onCreateView; the click, slider and OK callbacks read it later,
	 * after it is set.
	 */
	private lateinit var binding: FragmentEmulatorSettingsControlMouseWheelBinding

	private var dialog: AlertDialog? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val binding = FragmentEmulatorSettingsControlMouseWheelBinding.inflate(inflater, container, false).prepare(this)
		binding.viewModel = viewModel

		binding.sensitivity.setOnClickListener {
			val sliderBinding =
				PopupEmulatorMouseWheelSensitivityBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner)

			sliderBinding.viewModel = viewModel

			val slider = sliderBinding.slider
			prepareFloatRangeSlider(slider)

			showSliderDialog(requireContext().getString(R.string.mouse_wheel_sensitivity), sliderBinding)
		}

		binding.inertiaSettings.setOnClickListener {
			val sliderBinding =
				PopupEmulatorMouseWheelInertiaDecelerationBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner)

			sliderBinding.viewModel = viewModel

			val slider = sliderBinding.slider
			prepareFloatRangeSlider(slider)

			showSliderDialog(requireContext().getString(R.string.inertial_deceleration_speed), sliderBinding)
		}

		this.binding = binding
		return binding.root
	}

	private fun prepareFloatRangeSlider(slider: Slider) {
		slider.addOnChangeListener { _, _, _ ->
			binding.invalidateAll()
		}
		// Slider labels show one decimal place, so 1.234 appears as 1.2.
		slider.setLabelFormatter { String.format("%.1f", it) }
	}

	private fun showSliderDialog(title: String, binding: ViewDataBinding) {
		val builder = AlertDialog.Builder(requireContext())

		builder.setTitle(title)
		builder.setView(binding.root)
		builder.setCancelable(true)
		builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
			this.binding.invalidateAll()
		}

		// Only the most recently created dialog is kept, so onDestroyView dismisses that one.
		dialog = builder.create()
		dialog?.show()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dismissing here keeps a still-open dialog from outliving the fragment's view.
		dialog?.dismiss()
	}

	override fun validateSettings(): Boolean {
		// This screen has no checks, so validation passes unconditionally.
		return true
	}
}
