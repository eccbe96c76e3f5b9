/*
 * Shows an editable send interval for the emulator profile and keeps it within 1 to 5000 before
 * the settings can be saved. The view model is shared across the settings navigation graph and
 * built from the profile of the parent screen's emulator view model. The same range check drives
 * the live error under the field and the validation run before saving.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsTransferBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class TransferSettingsTabFragment : BaseEmulatorSettingsFragment() {

    // Read from the settings screen that holds this tab, so the system can rebuild the tab with no
    // constructor arguments.
    override val emulatorViewModel: BaseEmulatorViewModel
        get() = (requireParentFragment() as BaseEmulatorSettingsFragment).emulatorViewModel

    /**
     * Scoped to the settings graph, so every tab in that graph gets the same instance. The factory
     * runs only on first creation, and reaching emulatorViewModel there throws if no parent
     * fragment is attached.
     */
    override val viewModel: TransferSettingsViewModel by navGraphViewModels(
        R.id.navigation_emulator_settings
    ) {
        TransferSettingsViewModelFactory(emulatorViewModel.profile)
    }

    lateinit var binding: FragmentEmulatorSettingsTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentEmulatorSettingsTransferBinding.inflate(inflater, container, false).prepare(
                this
            )
        binding.viewModel = viewModel

        // LiveData delivers the current value on observe, so the error shows as soon as the view
        // is built.
        viewModel.sendIntervalStr.observe(viewLifecycleOwner) {
            binding.intervalLayout.error = checkInterval(it)
        }

        return binding.root
    }

    /**
     * Returns null when valid. Text that is not a number, such as "abc", becomes 0 and gets the
     * range error, not the empty error; "5000" passes and "5001" fails.
     */
    private fun checkInterval(value: String?): String? {
        return if (value.isNullOrBlank()) {
            requireContext().getString(R.string.err_cant_be_empty)
        } else if ((value.toLongOrNull() ?: 0L) !in 1L..5000L) {
            requireContext().getString(R.string.err_number_range, 1L, 5000L)
        } else {
            null
        }
    }

    /**
     * Sets the error again here, so a failed save shows the message on the field.
     */
    override fun validateSettings(): Boolean {
        val err = checkInterval(viewModel.sendIntervalStr.value)
        if (err != null) {
            binding.intervalLayout.error = err
            return false
        }
        return true
    }
}
