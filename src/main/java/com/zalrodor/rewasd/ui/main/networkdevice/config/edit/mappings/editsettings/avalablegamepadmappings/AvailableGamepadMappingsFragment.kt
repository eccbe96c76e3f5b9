/*
 * Lets the user pick a gamepad button for the mapping being edited and stores the choice in the
 * shared mapping settings. The fragment reads the bound button and controller type from
 * MappingSettingsViewModel, which is scoped to the edit-mapping-settings graph, to build the
 * list's view model and adapter. Clicks come back through onGamepadButtonClicked, which changes
 * the Single activator's gamepad setting and closes the screen. The settings view model must
 * already hold its binding data, sub-config data and a Single entry.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentAvailableGamepadMappingsBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.BaseEditConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting

class AvailableGamepadMappingsFragment : BaseEditConfigFragment(),
    AvailableGamepadMappingsAdapter.IOnGamepadButtonClicked {

    override val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)
    override val editConfigViewModel: EditConfigViewModel by navGraphViewModels(R.id.navigation_config)
    override val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    private val mappingSettingsViewModel: MappingSettingsViewModel by navGraphViewModels<MappingSettingsViewModel>(
        R.id.navigation_edit_mapping_settings
    )

    /**
     * Scoped to its own navigation graph, so the list survives configuration changes while that
     * graph stays on the back stack.
     */
    private val availableGamepadMappingsViewModel: AvailableGamepadMappingsViewModel by navGraphViewModels<AvailableGamepadMappingsViewModel>(
        R.id.navigationAvailableGamepadMappings
    ) {
        // Runs only when the view model is first created, so the button and controller type are
        // read once and later edits do not rebuild the list.
        AvailableGamepadMappingsViewModelFactory(
            mappingSettingsViewModel.editXBBindingData.xbBinding.controllerButton.gamepadButton,
            mappingSettingsViewModel.editSubConfigData.subConfigControllerType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAvailableGamepadMappingsBinding.inflate(inflater, container, false)
            .prepare(viewLifecycleOwner)

        binding.list.adapter = AvailableGamepadMappingsAdapter(
            mappingSettingsViewModel.editSubConfigData.subConfigControllerType,
            availableGamepadMappingsViewModel.availableGamepadMappings,
            this
        )

        return binding.root
    }

    override fun onGamepadButtonClicked(gamepadButton: GamepadButton) {
        // Fails if settingsMap is null, has no Single entry, or holds no GamepadMappingSetting;
        // only the first match is changed.
        val gamepadMappingSetting = mappingSettingsViewModel.settingsMap.value!!
            .get(ActivatorType.Single)!!
            .settings
            .first { it is GamepadMappingSetting } as GamepadMappingSetting

        // Sets the field on the existing setting object rather than posting a new map value.
        gamepadMappingSetting.gamepadButton = gamepadButton
        popBackStack()
    }
}
