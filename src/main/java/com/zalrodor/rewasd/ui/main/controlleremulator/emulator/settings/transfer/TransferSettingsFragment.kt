/*
 * Shows and validates the emulator's transfer settings. The settings view model is built from the
 * profile held by the emulator view model, and the layout is bound to it. The interval text is
 * checked live as it changes, and checked again in validateSettings.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class TransferSettingsFragment: BaseEmulatorSettingsFragment() {
    override val emulatorViewModel: EmulatorViewModel by navGraphViewModels(R.id.navigation_emulator)

    /**
     * The factory lambda runs only on first access, so the emulator profile must already be loaded
     * or the !! throws.
     */
    override val viewModel: TransferSettingsViewModel by navGraphViewModels(R.id.navigation_emulator_settings) {
        val profile = emulatorViewModel.profile.value!!
        TransferSettingsViewModelFactory(profile)
    }

    lateinit var binding: FragmentEmulatorSettingsTransferBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmulatorSettingsTransferBinding.inflate(inflater, container, false)
            .prepare(this)
        binding.viewModel = viewModel

        // Setting null clears the error, so the message disappears as soon as the text becomes
        // valid.
        viewModel.sendIntervalStr.observe(viewLifecycleOwner) {
            binding.intervalLayout.error = checkInterval(it)
        }

        return binding.root
    }

    // Returns an error message for an invalid interval, or null when it is valid
    private fun checkInterval(interval: String?): String? {
        return if (interval.isNullOrBlank()) {
            requireContext().getString(R.string.err_cant_be_empty)
        } else if (interval.toLongOrNull() !in 1L..5000L) {
            requireContext().getString(R.string.err_number_range, 1L, 5000L)
        } else {
            null
        }
    }

    override fun validateSettings(): Boolean {
        val interval = checkInterval(viewModel.sendIntervalStr.value)

        // The field's error is set here too, so a failed check is shown as well as reported by the
        // false result.
        if (interval != null) {
            binding.intervalLayout.error = interval
            return false
        }

        return true
    }
}
