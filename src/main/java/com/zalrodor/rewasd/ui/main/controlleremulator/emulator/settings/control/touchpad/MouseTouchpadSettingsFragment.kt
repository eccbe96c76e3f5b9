/*
 * Shows and edits the mouse-touchpad settings of the profile held by the shared emulator view
 * model. The fragment builds its own view model from that profile's first MouseTouchpadControl and
 * binds it to the layout. Dropdown picks and acceleration taps go straight into that view model.
 * Three rows each open a slider dialog whose binding uses the same view model, and slider moves
 * and the OK button rebind the main layout so its values follow. Only the latest dialog is kept,
 * so that it can be dismissed when the view is destroyed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.touchpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseTouchpadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseTouchpadSettingsFragment : BaseEmulatorSettingsFragment() {
    /**
     * Scoped to the navigation_emulator graph, so this instance is shared with the other screens
     * in that graph rather than owned by this fragment.
     */
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    /**
     * Always returns true, so nothing on this screen blocks validation.
     */
    override fun validateSettings(): Boolean = true

    /**
     * The factory runs on first access only. It needs a non-null profile holding at least one
     * MouseTouchpadControl; otherwise !! throws NullPointerException or first() throws
     * NoSuchElementException.
     */
    override val viewModel: MouseTouchpadSettingsViewModel by viewModels {
        val mouseTouchpadSettings =
            emulatorViewModel.profile.value!!.controls.filterIsInstance<MouseTouchpadControl>()
                .first()
        MouseTouchpadSettingsViewModelFactory(
            behaviorSettings = mouseTouchpadSettings.settings,
            wheelSettings = mouseTouchpadSettings.wheelSettings
        )
    }
    private lateinit var binding: FragmentEmulatorSettingsMouseTouchpadBinding

    private var dialog: androidx.appcompat.app.AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEmulatorSettingsMouseTouchpadBinding.inflate(inflater, container, false)
                .prepare(this)
        binding.viewModel = viewModel

        binding.behaviorDropdown.setAdapter(MouseTouchpadBehaviorsComboboxAdapter(requireContext()))
        // The dropdown position indexes behaviors directly, so the adapter's items must be in the
        // same order as that list.
        binding.behaviorDropdown.setOnItemClickListener { _, _, i, _ ->
            viewModel.setCurrentBehavior(MouseTouchpadSettingsViewModel.behaviors[i])
        }

        binding.acceleration.setOnClickListener {
            // Toggles the flag; !! requires the LiveData to already hold a value.
            viewModel.isAccelerationEnabled.value = !viewModel.isAccelerationEnabled.value!!
        }

        binding.inertiaSettings.setOnClickListener {
            // Inflated with a null parent because the AlertDialog provides the container; the
            // viewLifecycleOwner ties its bindings to this fragment's view.
            val dialogBinding =
                PopupEmulatorMouseTouchpadInertiaDecelerationBinding.inflate(
                    layoutInflater,
                    null,
                    false,

                )
                    .prepare(viewLifecycleOwner)

            dialogBinding.viewModel = viewModel
            dialogBinding.slider.prepareFloatRangeSlider()
            showSliderDialog(
                title = requireContext().getString(R.string.inertial_deceleration_speed),
                dialogBinding
            )
        }

        binding.sensitivity.setOnClickListener {
            val dialogBinding =
                PopupEmulatorMouseTouchpadSensitivityBinding.inflate(
                    layoutInflater,
                    null,
                    false,

                )
                    .prepare(viewLifecycleOwner)

            dialogBinding.viewModel = viewModel
            dialogBinding.slider.prepareFloatRangeSlider()
            showSliderDialog(
                title = requireContext().getString(R.string.mouse_touchpad_sensitivity),
                dialogBinding
            )
        }

        binding.scrollSensitivity.setOnClickListener {
            val dialogBinding =
                PopupEmulatorMouseTouchpadScrollSensitivityBinding.inflate(
                    layoutInflater,
                    null,
                    false,
                )
                    .prepare(viewLifecycleOwner)

            dialogBinding.viewModel = viewModel
            dialogBinding.slider.prepareFloatRangeSlider()
            showSliderDialog(
                title = requireContext().getString(R.string.mouse_touchpad_scroll_sensitivity),
                dialogBinding
            )
        }

        return binding.root
    }

    private fun Slider.prepareFloatRangeSlider() {
        // Every value change rebinds the main layout, so the settings rows show the new value
        // while the dialog is still open.
        addOnChangeListener { _, _, _ ->
            binding.invalidateAll()
        }
        this.setLabelFormatter {
            // Shows one decimal place, so 1.25 appears as 1.3; the default locale chooses the
            // decimal separator.
            String.format("%.1f", it)
        }
    }


    private fun showSliderDialog(
        title: String,
        dialogBinding: ViewDataBinding
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setTitle(title)

        builder.setView(dialogBinding.root)

        // Back or an outside tap closes the dialog without the OK rebind, though each slider move
        // has already rebound once.
        builder.setCancelable(true)
        builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
            binding.invalidateAll()
        }

        // Replaces any earlier reference, so only the most recent dialog can be dismissed later.
        dialog = builder.create()
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the dialog from outliving the view it was shown over; the field itself is not
        // cleared.
        dialog?.dismiss()
    }
}
