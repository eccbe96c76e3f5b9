/*
 * Builds the touchpad settings tab and binds its layout to a view model made from the first
 * touchpad control in the profile of the parent screen's emulator view model. Taps on the behavior
 * dropdown and the acceleration row write straight into that view model. Taps on the inertia,
 * sensitivity and scroll-sensitivity rows inflate a popup bound to the same view model and show it
 * in a dialog. Slider moves and the dialog's OK button both redraw the tab's binding, so its
 * displayed values follow the popup. The open dialog is kept in a field and dismissed when the
 * view is destroyed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseTouchpadBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBinding
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment
import com.google.android.material.slider.Slider

class MouseTouchpadSettingsTabFragment :
    BaseEmulatorSettingsFragment() {
    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel
    /**
     * The factory runs when viewModel is first read, which is in onCreateView. The profile must
     * hold at least one MouseTouchpadControl, because first() throws on an empty list. If there
     * are several, only the first one's settings and wheel settings are edited.
     */
    override val viewModel: MouseTouchpadSettingsViewModel by viewModels {
        val touchpadControls = emulatorViewModel.profile.controls.filterIsInstance<MouseTouchpadControl>()
        MouseTouchpadSettingsViewModelFactory(touchpadControls.first().settings, touchpadControls.first().wheelSettings)
    }

    private lateinit var binding: FragmentEmulatorSettingsMouseTouchpadBinding
    private var dialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmulatorSettingsMouseTouchpadBinding.inflate(inflater, container, false).prepare(this).apply {
            setViewModel(this@MouseTouchpadSettingsTabFragment.viewModel)
            behaviorDropdown.setAdapter(MouseTouchpadBehaviorsComboboxAdapter(requireContext()))
            // The clicked position i indexes MouseTouchpadSettingsViewModel.behaviors, so the
            // adapter must list its items in the same order as that list.
            behaviorDropdown.setOnItemClickListener { _, _, i, _ ->
                this@MouseTouchpadSettingsTabFragment.viewModel.setCurrentBehavior(MouseTouchpadSettingsViewModel.behaviors[i])
            }

            acceleration.setOnClickListener {
                // Flips the flag on each tap. The !! needs isAccelerationEnabled to hold a value
                // before the first tap, or the tap throws.
                this@MouseTouchpadSettingsTabFragment.viewModel.isAccelerationEnabled.value =
                    !this@MouseTouchpadSettingsTabFragment.viewModel.isAccelerationEnabled.value!!
            }
            inertiaSettings.setOnClickListener {
                // The popup is inflated with a null parent because it becomes the dialog's
                // content. It is bound to the tab's view lifecycle owner rather than the fragment
                // itself.
                PopupEmulatorMouseTouchpadInertiaDecelerationBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner).apply {
                    // This cast throws ClassCastException on tap unless the settings view model
                    // implements IMouseTouchpadViewModel.
                    setViewModel(this@MouseTouchpadSettingsTabFragment.viewModel as IMouseTouchpadViewModel)
                    prepareFloatRangeSlider(slider)
                    showSliderDialog(requireContext().getString(R.string.deceleration_speed), this)
                }
            }
            sensitivity.setOnClickListener {
                PopupEmulatorMouseTouchpadSensitivityBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner).apply {
                    setViewModel(this@MouseTouchpadSettingsTabFragment.viewModel as IMouseTouchpadViewModel)
                    prepareFloatRangeSlider(slider)
                    showSliderDialog(requireContext().getString(R.string.sensitivity), this)
                }
            }
            scrollSensitivity.setOnClickListener {
                PopupEmulatorMouseTouchpadScrollSensitivityBinding.inflate(layoutInflater, null, false).prepare(viewLifecycleOwner).apply {
                    setViewModel(this@MouseTouchpadSettingsTabFragment.viewModel as IMouseTouchpadViewModel)
                    prepareFloatRangeSlider(slider)
                    showSliderDialog(requireContext().getString(R.string.mouse_touchpad_scroll_sensitivity), this)
                }
            }
        }
        return binding.root
    }

    private fun prepareFloatRangeSlider(slider: Slider) {
        // Every slider change redraws the whole tab binding. The label shows one decimal in the
        // default locale, so 1.25 appears as "1.3".
        slider.addOnChangeListener { _, _, _ -> binding.invalidateAll() }
        slider.setLabelFormatter { String.format("%.1f", it) }
    }

    /**
     * The binding parameter shadows the field, which is why the OK handler names the tab's binding
     * explicitly. Only the latest dialog is kept.
     */
    private fun showSliderDialog(title: String, binding: ViewDataBinding) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
            this@MouseTouchpadSettingsTabFragment.binding.invalidateAll()
        }
        dialog = builder.create()
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open popup so it does not outlive the views it redraws.
        dialog?.dismiss()
    }

    /**
     * This tab has no constraints to check, so it always passes.
     */
    override fun validateSettings(): Boolean = true
}
