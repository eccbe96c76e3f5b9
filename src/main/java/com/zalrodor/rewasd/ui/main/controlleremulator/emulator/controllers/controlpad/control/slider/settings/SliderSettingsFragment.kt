/*
 * Edits the settings of one slider control in a control-pad emulator profile. The slider type
 * comes from the navigation arguments, and the emulator view model is shared across the
 * control-pad navigation graph. The matching slider's settings seed a per-fragment settings view
 * model. Dropdown picks change that view model's behavior, and the time text is checked on every
 * change and again when validateSettings is called.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.ControlPadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class SliderSettingsFragment: BaseEmulatorSettingsFragment() {

    private lateinit var binding: FragmentEmulatorSettingsControlSliderBinding

    override val emulatorViewModel: ControlPadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_controlpad)

    override val viewModel: SliderSettingsViewModel by viewModels {
        // The factory runs on first access of viewModel, so sliderType must already be set; first
        // throws NoSuchElementException if the profile has no slider of that type.
        SliderSettingsViewModelFactory(
            (emulatorViewModel.profile.controls.first { it is SliderControl && it.sliderType == sliderType } as SliderControl).settings
        )
    }

    private lateinit var sliderType: SliderType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sliderType = SliderSettingsFragmentArgs.fromBundle(requireArguments()).sliderType

        binding = FragmentEmulatorSettingsControlSliderBinding.inflate(inflater, container, false).prepare(this)

        binding.viewModel = viewModel

        binding.behaviorDropdown.apply {
            setAdapter(
                SliderBehaviorComboboxAdapter(requireContext())
            )
            // The clicked position is used directly as an index into behaviors, so the adapter's
            // item order must match that list.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentBehavior(SliderSettingsViewModel.behaviors[position])
            }
        }

        // Because this runs on each text change, the error also clears as soon as the time becomes
        // valid.
        viewModel.timeStr.observe(viewLifecycleOwner) {
            binding.timeLayout.error = checkTime(it)
        }

        return binding.root
    }

    override fun validateSettings(): Boolean {
        val error = checkTime(viewModel.timeStr.value)
        if(error != null) {
            binding.timeLayout.error = error
        }

        return error == null
    }

    // Returns an error message for an empty or out-of-range time, or null when the time is valid
    private fun checkTime(time: String?): String? {
        return when {
            time.isNullOrBlank() -> requireContext().getString(R.string.err_cant_be_empty)
            // For example, "50" is out of range, "abc" parses to null, and both give the range
            // error, while "1500" passes.
            time.toLongOrNull()?.let { it in 100L..5000L } != true -> requireContext().getString(R.string.err_number_range, 100L, 5000L)
            else -> null
        }
    }
}
