/*
 * Builds the touchpad settings screen for the PC control panel emulator by taking the first
 * MouseTouchpadControl from the shared emulator profile and wrapping its pointer and wheel
 * settings in one view model. The main layout, the behavior dropdown, the acceleration toggle and
 * three slider popups all read and write that same view model. Each popup inflates its own
 * binding, shows it in an AlertDialog, and invalidates the main binding so the summary rows
 * redraw.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlMouseTouchpadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseTouchpadSettingsWithToolbarFragment: BaseEmulatorSettingsFragment() {
	private var dialog: AlertDialog? = null

	/**
	 * Scoped to the navigation graph, so this screen shares the emulator view model and its
	 * profile with the other screens in that graph.
	 */
	override val emulatorViewModel: PcControlPanelEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_pccontrolpanel)

	override val viewModel: MouseTouchpadSettingsViewModel by viewModels {
		// Runs lazily on the first access to viewModel in onCreateView; first() throws
		// NoSuchElementException if the profile holds no MouseTouchpadControl.
		val control = emulatorViewModel
				.profile
				.controls
				.filterIsInstance<MouseTouchpadControl>()
				.first()

		MouseTouchpadSettingsViewModelFactory(control.settings, control.wheelSettings)
	}

	/**
	 * Returns true for any state of the view model.
	 */
	override fun validateSettings(): Boolean = true

	private lateinit var binding: FragmentEmulatorSettingsControlMouseTouchpadBinding

	companion object {
		private val sensitivityRange = 0.1f .. 5f
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = FragmentEmulatorSettingsControlMouseTouchpadBinding.inflate(inflater, container, false)
				.prepare(this)

		binding.viewModel = viewModel

		with(binding.behaviorDropdown) {
			setAdapter(
					MouseTouchpadBehaviorsComboboxAdapter(
							requireContext()
					)
			)

			// The click position indexes behaviors directly, so the adapter's item order must
			// match MouseTouchpadSettingsViewModel.behaviors.
			setOnItemClickListener { _, _, index, _ ->
				viewModel.setCurrentBehavior(MouseTouchpadSettingsViewModel.behaviors[index])
			}
		}

		binding.acceleration.setOnClickListener {
			// The !! throws if the LiveData has no value yet, so the view model must set it before
			// the user taps.
			viewModel.isAccelerationEnabled.value = !viewModel.isAccelerationEnabled.value!!
		}

		binding.inertiaSettings.setOnClickListener {
			// This popup binding shadows the fragment's binding field. It is inflated with no
			// parent because the dialog supplies the container.
			val binding = PopupEmulatorMouseTouchpadInertiaDecelerationBinding.inflate(layoutInflater, null, false)
					.prepare(viewLifecycleOwner)

			binding.viewModel = viewModel

			with(binding.slider) {
				prepareFloatRangeSlider(this)
			}

			showSliderDialog(requireContext().getString(R.string.deceleration_speed), binding)
		}

		binding.sensitivity.setOnClickListener {
			val binding = PopupEmulatorMouseTouchpadSensitivityBinding.inflate(layoutInflater, null, false)
					.prepare(viewLifecycleOwner)

			binding.viewModel = viewModel

			with(binding.slider) {
				prepareFloatRangeSlider(this)
			}

			showSliderDialog(requireContext().getString(R.string.sensitivity), binding)
		}

		binding.scrollSensitivity.setOnClickListener {
			val binding = PopupEmulatorMouseTouchpadScrollSensitivityBinding.inflate(layoutInflater, null, false)
					.prepare(viewLifecycleOwner)

			binding.viewModel = viewModel

			with(binding.slider) {
				prepareFloatRangeSlider(this)
			}

			showSliderDialog(requireContext().getString(R.string.mouse_touchpad_scroll_sensitivity), binding)
		}

		return binding.root
	}

	private fun prepareFloatRangeSlider(slider: Slider) {
		// Calls invalidateAll on the fragment's main binding, not the popup's, so the summary
		// values update while the slider is dragged.
		slider.addOnChangeListener { _, _, _ ->
			binding.invalidateAll()
		}

		// Shows one decimal place in the default locale; for example, 2.46 is shown as "2.5".
		slider.setLabelFormatter { "${String.format("%.1f", it)}" }
	}

	private fun showSliderDialog(
			title: String, binding: ViewDataBinding
	) {
		val alertDialog = AlertDialog.Builder(requireContext())

		alertDialog.setTitle(title)
		alertDialog.setView(binding.root)
		alertDialog.setCancelable(true)

		alertDialog.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
			this.binding.invalidateAll()
		}

		dialog = alertDialog.create()
		dialog?.show()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Dismissing here keeps an open popup from outliving the destroyed view.
		dialog?.dismiss()
	}
}
