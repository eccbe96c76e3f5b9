/*
 * Shows one mapping's activator settings as tabs over a pager, with one page per entry in
 * Info.activators, backed by a view model scoped to the edit-mapping-settings graph. onCreateView
 * first copies the binding and sub-config data out of the shared edit view model, because the view
 * model's factory reads them on first access. A one-time settingsChanged event rebinds the whole
 * layout. On back, the edited binding is finalized and the config is flagged as changed only when
 * finalizeXBBinding returns true, then the screen pops.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigEditMappingSettingsBinding
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.BaseEditConfigFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.ActivatorsAdapter
import com.google.android.material.tabs.TabLayoutMediator

class MappingSettingsFragment : BaseEditConfigFragment() {

    override val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()

    //Shared viewmodel for Config screen
    override val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)

    override val editConfigViewModel: EditConfigViewModel by navGraphViewModels(R.id.navigation_config)

    lateinit var binding: FragmentConfigEditMappingSettingsBinding

    lateinit var editXBBindingData: EditXBBindingData
    lateinit var editSubConfigData: EditSubConfigData

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // These must be set before viewModel is first read at binding.viewModel, because the lazy
        // factory reads both lateinit fields and would throw if they were unset.
        editXBBindingData = editConfigViewModel.editXBBindingData
        editSubConfigData = editConfigViewModel.editSubConfigData

        binding = FragmentConfigEditMappingSettingsBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel

        binding.pager.apply {
            adapter = ActivatorsAdapter(this@MappingSettingsFragment, editXBBindingData, editSubConfigData).apply {
                // Keeps every activator page created, so with four activators all four stay alive
                // and keep their state across tab switches.
                offscreenPageLimit = this.itemCount
            }
        }

        // The tab at position i is labelled with Info.activators[i].name, so the adapter's page
        // order has to follow that list.
        TabLayoutMediator(binding.activatorTabs, binding.pager) { tab, position ->
            tab.text = Info.activators[position].name
        }.attach()

        interceptBackButton()

        viewModel.settingsChanged.observeOneTimeEvent(viewLifecycleOwner) {
            binding.root.invalidate()
            // invalidateAll makes data binding re-evaluate every expression, not only observables
            // it tracks.
            binding.invalidateAll()
        }

        return binding.root
    }

    private fun interceptBackButton() {
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed
        // instead of piling up when the view is recreated.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (viewModel.finalizeXBBinding()) {
                    configViewModel.setConfigHasBeenChanged()
                }
                popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, // LifecycleOwner
                callback)
    }

    //Scoped to the edit mapping settings navigation graph
    val viewModel: MappingSettingsViewModel by navGraphViewModels(R.id.navigation_edit_mapping_settings) {
        // Runs only on the first access within the graph scope, and the controller cast lets a
        // missing controller pass as null.
        MappingSettingsViewModelFactory(
                editXBBindingData,
                editSubConfigData,
                deviceViewModel.currentController.value as BaseController?,
                configViewModel.getOutputDevice())
    }
}
