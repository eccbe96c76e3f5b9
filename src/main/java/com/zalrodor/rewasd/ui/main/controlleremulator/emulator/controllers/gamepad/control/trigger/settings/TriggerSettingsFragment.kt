/*
 * Shows and validates the settings of one gamepad trigger in the emulator profile. The trigger
 * type comes from the navigation arguments. It picks the matching TriggerControl from the gamepad
 * emulator's profile, and that control's settings feed a TriggerSettingsViewModel. The view
 * model's time and sensitivity strings are checked as they change and again in validateSettings.
 * triggerType must be assigned before viewModel is first read.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlTriggerBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class TriggerSettingsFragment : BaseEmulatorSettingsFragment() {

    /**
     * Scoped to the navigation_emulator_gamepad graph, so this screen reads the same profile as
     * the other screens in that graph.
     */
    override val emulatorViewModel: GamepadEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_gamepad)

    // Read from the navigation arguments in onCreateView
    private lateinit var triggerType: TriggerType

    override val viewModel: TriggerSettingsViewModel by viewModels {
        // The factory runs on first access of viewModel, which needs triggerType set. first throws
        // if the profile has no TriggerControl of that type.
        val triggerControl = emulatorViewModel.profile.controls.first { it is TriggerControl && it.triggerType == triggerType } as TriggerControl
        return@viewModels TriggerSettingsViewModelFactory(triggerControl.settings)
    }

    private lateinit var binding: FragmentEmulatorSettingsControlTriggerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before binding.viewModel = viewModel below, which first creates the view
        // model.
        triggerType = TriggerSettingsFragmentArgs.fromBundle(requireArguments()).triggerType
        binding = FragmentEmulatorSettingsControlTriggerBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        binding.behaviorDropdown.run {
            setAdapter(TriggerBehaviorComboboxAdapter(context))
            // The clicked position indexes TriggerSettingsViewModel.behaviors, so this relies on
            // the adapter listing items in that same order.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentBehavior(TriggerSettingsViewModel.behaviors[position])
            }
        }

        viewModel.timeStr.observe(viewLifecycleOwner) {
            // A null result clears the field's error once the text becomes valid.
            binding.timeLayout.error = checkTime(it)
        }
        viewModel.sensitivityStr.observe(viewLifecycleOwner) {
            binding.sensitivityLayout.error = checkSensitivityMultiplier(it)
        }
        return binding.root
    }

    override fun validateSettings(): Boolean {
        // Stops at the first failing field, so a sensitivity error only appears once the time is
        // valid.
        val tError = checkTime(viewModel.timeStr.value)
        if (tError != null) {
            binding.timeLayout.error = tError
            return false
        }
        val sError = checkSensitivityMultiplier(viewModel.sensitivityStr.value)
        if (sError != null) {
            binding.sensitivityLayout.error = sError
            return false
        }
        return true
    }

    private fun checkTime(time: String?): String? {
        val range = 100L..5000L
        if (time.isNullOrBlank()) {
            return requireContext().getString(R.string.err_cant_be_empty)
        }
        // Unparsable text such as "abc" gives null, which is also not true and falls into the
        // range message, the same as "50".
        if (time.toLongOrNull()?.let { it in range } != true) {
            return requireContext().getString(R.string.err_number_range, range.first, range.last)
        }
        return null
    }

    private fun checkSensitivityMultiplier(sensitivity: String?): String? {
        val range = 0.1f..3f
        if (sensitivity.isNullOrBlank()) {
            return requireContext().getString(R.string.err_cant_be_empty)
        }
        // Both range ends are inclusive: 3 passes and 3.01 fails.
        if (sensitivity.toFloatOrNull()?.let { it in range } != true) {
            return requireContext().getString(R.string.err_number_range_float, range.start, range.endInclusive)
        }
        return null
    }
}
