/*
 * Edits the settings of the combined mouse-and-keyboard control in the emulator profile. The
 * fragment takes the first MouseKeyboardCombinedControl in the profile and wraps it in a view
 * model owned by this fragment. Toggles and the behavior dropdown write to that view model
 * directly. Each of the three slider buttons opens a popup with its own binding to the same view
 * model. Slider moves and the OK button invalidate the main binding so the screen re-reads the new
 * values. The last dialog opened is remembered so it can be dismissed along with the view.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.controller.mousekeyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseKeyboardCombinedBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad.MouseTouchpadBehaviorsComboboxAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad.MouseTouchpadSettingsViewModel
import com.google.android.material.slider.Slider

class MouseKeyboardSettingsCombinedFragment : BaseEmulatorSettingsFragment() {
	private lateinit var binding : FragmentEmulatorSettingsMouseKeyboardCombinedBinding

	private var dialog : AlertDialog? = null

	/**
	 * Scoped to the navigation_emulator graph, so it is shared with the other screens in that
	 * graph.
	 */
	override val emulatorViewModel : EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
	override val viewModel : MouseKeyboardCombinedSettingsViewModel by viewModels {
		// This factory runs on the first access to viewModel. The profile value must be non-null
		// and must hold at least one such control, or !! or first() throws.
		val control = (emulatorViewModel.profile.value!!.controls.filterIsInstance<MouseKeyboardCombinedControl>()
			.first())

		MouseKeyboardCombinedSettingsViewModelFactory(control)
	}

	override fun onCreateView(
		inflater : LayoutInflater,
		container : ViewGroup?,
		savedInstanceState : Bundle?
	) : View {
		val binding = FragmentEmulatorSettingsMouseKeyboardCombinedBinding.inflate(inflater, container, false)
			.prepare(this) as FragmentEmulatorSettingsMouseKeyboardCombinedBinding
		binding.viewModel = viewModel

		binding.swapMouseAndKeyboard.setOnClickListener {
			// The !! requires the LiveData value to be set before a click. The same holds for the
			// other toggles.
			viewModel.swapMouseAndKeyboard.value = !viewModel.swapMouseAndKeyboard.value!!
		}

		binding.smartShift.setOnClickListener {
			viewModel.isSmartShift.value = !viewModel.isSmartShift.value!!
		}

		binding.behaviorDropdown.apply {
			setAdapter(MouseTouchpadBehaviorsComboboxAdapter(requireContext()))
			// The position indexes behaviors directly, so the adapter's item order must match that
			// list.
			setOnItemClickListener { parent, view, position, id ->
				viewModel.currentBehavior = MouseTouchpadSettingsViewModel.behaviors[position]
			}
		}

		binding.acceleration.setOnClickListener {
			viewModel.isAccelerationEnabled.value = !viewModel.isAccelerationEnabled.value!!
		}

		binding.inertiaSettings.setOnClickListener {
			// Inflated with no parent because the AlertDialog hosts the view. Preparing it with
			// viewLifecycleOwner ties its observation to the fragment's view lifecycle.
			val popup = PopupEmulatorMouseTouchpadInertiaDecelerationBinding.inflate(layoutInflater, null, false)
				.prepare(viewLifecycleOwner) as PopupEmulatorMouseTouchpadInertiaDecelerationBinding
			popup.viewModel = viewModel

			val slider = popup.slider
			prepareFloatRangeSlider(slider)

			showSliderDialog(requireContext().getString(R.string.inertial_deceleration_speed), popup)
		}

		binding.sensitivity.setOnClickListener {
			val popup = PopupEmulatorMouseTouchpadSensitivityBinding.inflate(layoutInflater, null, false)
				.prepare(viewLifecycleOwner) as PopupEmulatorMouseTouchpadSensitivityBinding
			popup.viewModel = viewModel

			val slider = popup.slider
			prepareFloatRangeSlider(slider)

			showSliderDialog(requireContext().getString(R.string.mouse_touchpad_sensitivity), popup)
		}

		binding.scrollSensitivity.setOnClickListener {
			val popup = PopupEmulatorMouseTouchpadScrollSensitivityBinding.inflate(layoutInflater, null, false)
				.prepare(viewLifecycleOwner) as PopupEmulatorMouseTouchpadScrollSensitivityBinding
			popup.viewModel = viewModel

			val slider = popup.slider
			prepareFloatRangeSlider(slider)

			showSliderDialog(requireContext().getString(R.string.mouse_touchpad_scroll_sensitivity), popup)
		}

		// The slider and OK callbacks read this field only when they fire. That happens after this
		// assignment.
		this.binding = binding

		return binding.root
	}

	private fun prepareFloatRangeSlider(slider : Slider) {
		slider.apply {
			// Rebinds the main screen on every slider move so it shows the value while dragging.
			addOnChangeListener { _, _, _ -> binding.invalidateAll() }
			// Shows one decimal in the thumb label, so 1.25 displays as "1.3".
			setLabelFormatter { "%.1f".format(it) }
		}
	}

	/**
	 * The parameter shadows the field, so the OK handler must name the fragment's binding
	 * explicitly.
	 */
	private fun showSliderDialog(title : String, binding : ViewDataBinding) {
		val dialogBuilder = AlertDialog.Builder(requireContext())
		dialogBuilder.setTitle(title)
		dialogBuilder.setView(binding.root)
		dialogBuilder.setCancelable(true)
		dialogBuilder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
			this@MouseKeyboardSettingsCombinedFragment.binding.invalidateAll()
		}
		// Only the newest dialog is kept, so opening another replaces this reference.
		dialog = dialogBuilder.create()
		dialog?.show()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Closes a dialog that is still open, so its window does not outlive the view it was built
		// from.
		dialog?.dismiss()
	}

	override fun validateSettings() : Boolean {
		// This screen has no conditions to check, so it always reports valid.
		return true
	}
}
