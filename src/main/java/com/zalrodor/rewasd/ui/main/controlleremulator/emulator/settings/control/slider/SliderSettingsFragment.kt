/*
 * Edits the settings of one slider control in the current emulator profile. The slider type comes
 * from the navigation arguments, and the view model is built from the settings of the control of
 * that type, found in the emulator view model shared across the navigation graph. onCreateView
 * must set sliderType before the lazy viewModel is first read, because its factory looks the
 * control up by that type. The time field is checked as the user types and again in
 * validateSettings.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlSliderBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class SliderSettingsFragment : BaseEmulatorSettingsFragment() {

    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)
    override val viewModel: SliderSettingsViewModel
            by viewModels {
                // profile.value must be non-null and must hold a SliderControl of this type;
                // otherwise the !! or first throws.
                val control = emulatorViewModel.profile.value!!.controls.first {
                    it is SliderControl && it.sliderType == sliderType
                } as SliderControl
                SliderSettingsViewModelFactory(control.settings)
            }

    private lateinit var binding: FragmentEmulatorSettingsControlSliderBinding

    private lateinit var sliderType: SliderType

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This has to run before the binding reads viewModel a few lines below.
        sliderType = SliderSettingsFragmentArgs.fromBundle(requireArguments()).sliderType

        binding =
            FragmentEmulatorSettingsControlSliderBinding.inflate(inflater, container, false).prepare(this).apply {
                viewModel = this@SliderSettingsFragment.viewModel

                behaviorDropdown.apply {
                    setAdapter(SliderBehaviorComboboxAdapter(requireContext()))
                    // The position indexes SliderSettingsViewModel.behaviors, so the adapter's
                    // item order must match that list.
                    setOnItemClickListener { _, _, position, _ ->
                        this@SliderSettingsFragment.viewModel.currentBehavior = SliderSettingsViewModel.behaviors[position]
                    }
                }
                // Shows the error under the field as the text changes, and clears it with null
                // once the value is valid.
                viewModel.timeStr.observe(viewLifecycleOwner) {
                    timeLayout.error = checkTime(it)
                }
            }

        return binding.root
    }

    override fun validateSettings(): Boolean {
        // Sets the error again so a time that was never edited still shows its message, and
        // returns false for an invalid time.
        val error = checkTime(viewModel.timeStr.value)
        if (error != null) {
            binding.timeLayout.error = error
            return false
        }
        return true
    }

    // Returns an error message for an empty or out-of-range time, or null when valid
    private fun checkTime(string: String?) = when {
        string.isNullOrBlank() -> requireContext().getString(R.string.err_cant_be_empty)
        // For example, "50" or "abc" give the range error, while "100" and "5000" pass because the
        // range includes both ends.
        string.toLongOrNull()?.let { it in 100L..5000L } != true -> requireContext().getString(
            R.string.err_number_range,
            100L,
            5000L
        )
        else -> null
    }
}
