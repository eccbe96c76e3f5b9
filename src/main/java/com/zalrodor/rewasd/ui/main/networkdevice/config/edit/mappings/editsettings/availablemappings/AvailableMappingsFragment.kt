/*
 * Lets the user pick one mapping from a list and stores it in the mapping setting of the activator
 * type passed in the navigation arguments. onCreateView reads that activator type first, because
 * the lazily built list view model needs it to find the same setting's available mappings. The
 * adapter calls back through onMappingClicked, which writes the choice into the shared settings
 * view model and navigates back.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentAvailableMappingsBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.BaseEditConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.BaseMappingSetting

class AvailableMappingsFragment : BaseEditConfigFragment(), AvailableMappingsAdapter.IOnMappingClicked {

    override val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    override val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)

    override val editConfigViewModel: EditConfigViewModel by navGraphViewModels(R.id.navigation_config)

    private val mappingSettingsViewModel: MappingSettingsViewModel by navGraphViewModels(R.id.navigation_edit_mapping_settings)

    /**
     * The factory runs only when the view model is first created in this graph scope. It takes the
     * first setting that is a BaseMappingSetting, and the !! calls throw if the settings map has
     * no value or no entry for activatorType.
     */
    private val viewModel: AvailableMappingsViewModel by navGraphViewModels(R.id.navigationAvailableMappings) {
        val settingData = mappingSettingsViewModel.settingsMap.value!![activatorType]!!.settings.first { it is BaseMappingSetting } as BaseMappingSetting

        AvailableMappingsViewModelFactory(settingData.availableMappings)
    }

    lateinit var activatorType: ActivatorType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activatorType = AvailableMappingsFragmentArgs.fromBundle(requireArguments()).activatorType

        val binding = FragmentAvailableMappingsBinding.inflate(inflater, container, false).apply {
            viewModel = this@AvailableMappingsFragment.viewModel

            list.adapter = AvailableMappingsAdapter(mappingSettingsViewModel.editSubConfigData.virtualGamepadType, this@AvailableMappingsFragment, configViewModel.config.value as ConfigData)
        }

        // Each new filtered list replaces the bound list while the view lifecycle is active.
        viewModel.filteredMappings.observe(viewLifecycleOwner) {
            binding.availableMappings = it
        }

        return binding.root
    }

    override fun onMappingClicked(mapping: BaseReWASDMapping) {
        (mappingSettingsViewModel.settingsMap.value!![activatorType]!!.settings.first { it is BaseMappingSetting } as BaseMappingSetting).baseReWASDMapping = mapping

        popBackStack()
    }
}
