/*
 * Shows and checks the settings of one trigger control from the emulator profile, picked by the
 * trigger type passed as a navigation argument. onCreateView reads that argument before first
 * touching viewModel, because the lazy factory needs it. The time and sensitivity texts are
 * checked live through observers, and again on demand in validateSettings, using the same check
 * functions.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.control.trigger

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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class TriggerSettingsFragment : BaseEmulatorSettingsFragment() {
    /**
     * Scoped to the navigation_emulator graph, so the profile is shared with the other screens in
     * that graph.
     */
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    // Built from the settings of the profile's control matching this screen's trigger
    override val viewModel: TriggerSettingsViewModel by viewModels {
        // The profile must already be loaded, or the !! throws; first throws if no TriggerControl
        // has this trigger type.
        val controls = emulatorViewModel.profile.value!!.controls
        val control = controls.first { it is TriggerControl && it.triggerType == triggerType } as TriggerControl
        TriggerSettingsViewModelFactory(control.settings)
    }

    private lateinit var binding: FragmentEmulatorSettingsControlTriggerBinding
    private lateinit var triggerType: TriggerType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        triggerType = TriggerSettingsFragmentArgs.fromBundle(requireArguments()).triggerType
        binding = FragmentEmulatorSettingsControlTriggerBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = this.viewModel

        binding.behaviorDropdown.apply {
            setAdapter(TriggerBehaviorComboboxAdapter(context))
            // The click position indexes TriggerSettingsViewModel.behaviors, so the adapter must
            // list behaviors in the same order.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentBehavior(TriggerSettingsViewModel.behaviors[position])
            }
        }

        viewModel.timeStr.observe(viewLifecycleOwner) {
            val err = checkTime(it)
            // A null result clears any error shown before.
            binding.timeLayout.error = err
        }

        viewModel.sensitivityStr.observe(viewLifecycleOwner) {
            val err = checkSensitivityMultiplier(it)
            binding.sensitivityLayout.error = err
        }
        return binding.root
    }

    /**
     * Stops at the first failing field, so when the time is invalid the sensitivity error is not
     * refreshed.
     */
    override fun validateSettings(): Boolean {
        checkTime(viewModel.timeStr.value)?.also {
            binding.timeLayout.error = it
            return false
        }

        checkSensitivityMultiplier(viewModel.sensitivityStr.value)?.also {
            binding.sensitivityLayout.error = it
            return false
        }

        return true
    }

    private fun checkTime(time: String?): String? {
        // For example, "50" or "abc" (read as 0) gets the range error, while "250" passes.
        val mRange = 100L..5000L
        return when {
            time.isNullOrBlank() -> requireContext().getString(R.string.err_cant_be_empty)
            // Both bounds are inclusive, so 100 and 5000 pass. Text that is not a whole Long fails
            // the range check.
            !mRange.contains(time.toLongOrNull() ?: 0L) -> requireContext().getString(
                R.string.err_number_range,
                mRange.first,
                mRange.last
            )
            else -> null
        }
    }

    private fun checkSensitivityMultiplier(sensitivity: String?): String? {
        // For example, "3.5" gets the range error and "1" passes; NaN lies in no float range.
        val mRange = 0.1f..3f
        return when {
            sensitivity.isNullOrBlank() -> requireContext().getString(R.string.err_cant_be_empty)
            // Both bounds are inclusive, so 0.1 and 3.0 pass. Non-numeric text fails the range
            // check.
            !mRange.contains(sensitivity.toFloatOrNull() ?: Float.NaN) -> requireContext().getString(
                R.string.err_number_range_float,
                mRange.start,
                mRange.endInclusive
            )
            else -> null
        }
    }
}
