/*
 * A settings tab for the combined mouse-and-keyboard control binds its layout to a view model
 * built from the profile's first MouseKeyboardCombinedControl, and turns clicks into edits of that
 * model. Toggle rows flip Boolean values in place. The behavior dropdown maps a list position to
 * an entry of MouseTouchpadSettingsViewModel.behaviors. Three rows open slider dialogs whose popup
 * bindings share the same view model. Slider moves and each dialog's OK button re-run the main
 * binding so its rows show the new values, and the most recent dialog is dismissed when the view
 * goes away.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseKeyboardCombinedBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadBehaviorsComboboxAdapter
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseKeyboardSettingsCombinedTabFragment :
    BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel

    /**
     * The factory runs lazily on first access, which happens in onCreateView, and it needs the
     * parent fragment to be attached; first() throws if the profile holds no
     * MouseKeyboardCombinedControl.
     */
    override val viewModel: MouseKeyboardCombinedSettingsViewModel by viewModels {
        MouseKeyboardCombinedSettingsViewModelFactory(
            emulatorViewModel.profile.controls
                .filterIsInstance<MouseKeyboardCombinedControl>()
                .first()
        )
    }

    private lateinit var binding: FragmentEmulatorSettingsMouseKeyboardCombinedBinding
    /**
     * Each new slider dialog replaces this reference, so onDestroyView can only reach the latest
     * one.
     */
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmulatorSettingsMouseKeyboardCombinedBinding.inflate(
                inflater,
                container,
                false
            ).prepare(this)
        // Layout expressions read their state from this view model, so it is set before any
        // listener can fire.
        binding.viewModel = viewModel

        binding.swapMouseAndKeyboard.setOnClickListener {
            viewModel.swapMouseAndKeyboard.apply {
                // Flips the stored Boolean; a null value would throw here, so the view model must
                // start these flags non-null.
                value = !value!!
            }
        }

        binding.smartShift.setOnClickListener {
            viewModel.isSmartShift.apply {
                value = !value!!
            }
        }

        binding.behaviorDropdown.apply {
            setAdapter(
                MouseTouchpadBehaviorsComboboxAdapter(requireContext())
            )

            // The position indexes behaviors directly, so the adapter's item order must match that
            // list; picking the third row selects behaviors[2].
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentBehavior(MouseTouchpadSettingsViewModel.behaviors[position])
            }
        }

        binding.acceleration.setOnClickListener {
            viewModel.isAccelerationEnabled.apply {
                value = !value!!
            }
        }

        binding.inertiaSettings.setOnClickListener {
            // Inflated with no parent because the AlertDialog supplies the container, and tied to
            // viewLifecycleOwner rather than the fragment.
            val popupBindingAccelerationFactor =
                PopupEmulatorMouseTouchpadInertiaDecelerationBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    ).prepare(viewLifecycleOwner)
            popupBindingAccelerationFactor.viewModel = viewModel
            // Every popup slider gets the same change listener and label formatter before the
            // dialog is shown.
            popupBindingAccelerationFactor.slider.prepareFloatRangeSlider()

            showSliderDialog(
                getString(R.string.deceleration_speed),
                popupBindingAccelerationFactor
            )
        }

        binding.sensitivity.setOnClickListener {
            val popupBindingSensitivity =
                PopupEmulatorMouseTouchpadSensitivityBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    ).prepare(viewLifecycleOwner)
            popupBindingSensitivity.viewModel = viewModel
            popupBindingSensitivity.slider.prepareFloatRangeSlider()

            showSliderDialog(getString(R.string.sensitivity), popupBindingSensitivity)
        }

        binding.scrollSensitivity.setOnClickListener {
            val popupBindingSensitivity = PopupEmulatorMouseTouchpadScrollSensitivityBinding.inflate(
                    layoutInflater,
                    null,
                    false
                ).prepare(viewLifecycleOwner)
            popupBindingSensitivity.viewModel = viewModel
            popupBindingSensitivity.slider.prepareFloatRangeSlider()

            showSliderDialog(
                getString(R.string.mouse_touchpad_scroll_sensitivity),
                popupBindingSensitivity
            )
        }

        return binding.root
    }

    /**
     * Each value change invalidates the main binding, so the summary rows update while the user
     * drags. The label keeps one decimal, so 1.25 shows as 1.3, with the decimal mark following
     * the default locale.
     */
    private fun Slider.prepareFloatRangeSlider() {
        addOnChangeListener { _, _, _ ->
            binding.invalidateAll()
        }

        setLabelFormatter {
            "%.1f".format(it)
        }
    }

    /**
     * There is no negative button; back or an outside tap closes the dialog, and only OK triggers
     * the extra invalidation.
     */
    private fun showSliderDialog(title: String, popupBinding: ViewDataBinding) {
        val builder = AlertDialog.Builder(requireContext())

        builder
            .setTitle(title)
            .setView(popupBinding.root)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                binding.invalidateAll()
            }

        dialog = builder.create()
        dialog?.show()
    }

    /**
     * Always returns true; nothing on this tab is checked.
     */
    override fun validateSettings(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open dialog so it does not outlive the view whose binding its slider and
        // OK button invalidate.
        dialog?.dismiss()
    }
}
