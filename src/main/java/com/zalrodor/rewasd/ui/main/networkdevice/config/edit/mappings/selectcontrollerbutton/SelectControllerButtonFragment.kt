/*
 * Shows a list of controller buttons that can be picked for a new mapping, then moves on to the
 * mapping settings screen. The config and edit view models are shared across the config navigation
 * graph, and the device view model across the activity. This screen's own view model is scoped to
 * the add-new-mapping graph and is built from the edit session's sub-config data, the loaded
 * config, the current controller and the jump-to-shift items. Navigation happens when the config
 * view model raises its edit-mapping-settings event.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditAddMappingBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.BaseEditConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel

class SelectControllerButtonFragment : BaseEditConfigFragment() {
    private lateinit var binding : FragmentConfigEditAddMappingBinding

    override val configViewModel : ConfigViewModel by navGraphViewModels(R.id.navigation_config)

    override val editConfigViewModel : EditConfigViewModel by navGraphViewModels(R.id.navigation_config)

    override val deviceViewModel : CurrentNetworkDeviceViewModel by activityViewModels()

    /**
     * The factory runs only when no instance exists yet in the add-new-mapping graph scope, so the
     * values it reads are taken at that moment. The config must already be loaded, or the non-null
     * assertion throws.
     */
    private val viewModel : SelectControllerButtonViewModel by navGraphViewModels(R.id.navigation_add_new_mapping) {
        SelectControllerButtonViewModelFactory(
            editConfigViewModel.editSubConfigData.subConfigControllerType,
            editConfigViewModel.editSubConfigData.subConfigTypeInfo,
            editConfigViewModel.editSubConfigData.currentShift,
            configViewModel.config.value!!,
            deviceViewModel.currentController.value,
            configViewModel.itemsWithJumpToShift
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentConfigEditAddMappingBinding.inflate(inflater, container, false)
        val preparedBinding = binding.prepare(this)
        preparedBinding.viewModel = viewModel
        // The adapter receives the same edit sub-config data the view model was built from.
        preparedBinding.availableButtonsList.adapter = AvailableButtonsAdapter(this, editConfigViewModel.editSubConfigData)

        // The observer is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        configViewModel.onNavigateToEditMappingSettings.observeOneTimeEvent(viewLifecycleOwner) {
            navigate(SelectControllerButtonFragmentDirections.actionSelectControllerButtonFragmentToNavigationEditMappingSettings())
        }

        return binding.root
    }


}
