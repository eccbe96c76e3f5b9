/*
 * Shows and edits the keyboard settings of a PC control panel emulator profile. The emulator view
 * model is shared across the navigation graph, and this screen's view model is built from the
 * settings of the profile's first KeyboardControl. Dropdown picks are turned into layout or color
 * scheme values and passed to the view model, and the smart shift control flips a boolean.
 * Validation always passes.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlKeyboardBinding
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsFragment

class KeyboardSettingsFragment : BaseEmulatorSettingsFragment() {
    override val emulatorViewModel: PcControlPanelEmulatorViewModel by navGraphViewModels(R.id.navigation_emulator_pccontrolpanel)
    override val viewModel: KeyboardSettingsViewModel by viewModels {
        // The factory runs lazily on first access to viewModel; first() throws if the profile
        // holds no KeyboardControl.
        val control = emulatorViewModel.profile.controls.filterIsInstance<KeyboardControl>().first()
        KeyboardSettingsViewModelFactory(control.settings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmulatorSettingsControlKeyboardBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        binding.layoutTypeDropdown.apply {
            setAdapter(KeyboardLayoutsComboboxAdapter(requireContext()))
            // The clicked position indexes KeyboardSettingsViewModel.layouts, so the adapter's
            // item order must match that list.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentLayout(KeyboardSettingsViewModel.layouts[position])
            }
        }
        binding.colorSchemeDropdown.apply {
            setAdapter(KeyboardColorSchemesComboboxAdapter(requireContext()))
            setOnItemClickListener { _, _, position, _ ->
                viewModel.setCurrentColorScheme(KeyboardSettingsViewModel.colorSchemes[position])
            }
        }
        binding.smartShift.setOnClickListener {
            // The !! throws if isSmartShift holds null.
            viewModel.isSmartShift.value = viewModel.isSmartShift.value!!.not()
        }
        return binding.root
    }

    override fun validateSettings(): Boolean {
        return true
    }

}
