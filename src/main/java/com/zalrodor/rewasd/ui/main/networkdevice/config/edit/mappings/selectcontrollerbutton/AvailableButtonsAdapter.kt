/*
 * Shows the selectable controller buttons as a list and turns a tap on one into an edit of its
 * mapping. Each row is bound to its button wrapper and to the shift being edited. A tap finds the
 * sub-config whose type matches the one being edited, takes the binding collection for that shift,
 * and reuses the button's existing binding or creates a new one. The result goes to the edit view
 * model before navigating to the mapping settings screen, which reads it from state shared through
 * the navigation_config graph.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ViewControllerButtonInfoBinding
import com.zalrodor.rewasd.tools.Utils.Companion.getBindingCollection
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData

class AvailableButtonsAdapter(
    fragment: Fragment,
    private val editSubConfigData: EditSubConfigData
): RecyclerView.Adapter<AvailableButtonsAdapter.AvailableButtonViewHolder>() {

    /**
     * Both view models are scoped to the navigation_config graph, so the destination reached by
     * the click sees the same instances.
     */
    private val configViewModel: ConfigViewModel by fragment.navGraphViewModels(R.id.navigation_config)
    private val editConfigViewModel: EditConfigViewModel by fragment.navGraphViewModels(R.id.navigation_config)

    /**
     * Replaced as a whole by the availableButtons binding adapter, and a row's position indexes
     * straight into this list.
     */
    var buttons = listOf<ControllerButtonWrapper>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableButtonViewHolder {

        val itemBinding =
            ViewControllerButtonInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AvailableButtonViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: AvailableButtonViewHolder, position: Int) {

        holder.bind(buttons[position])

    }

    override fun getItemCount(): Int = buttons.size

    inner class AvailableButtonViewHolder(private val binding: ViewControllerButtonInfoBinding) : RecyclerView.ViewHolder(binding.root)  {

        fun bind(item: ControllerButtonWrapper) {

            binding.currentShift = editSubConfigData.currentShift
            binding.wrapper = item

            binding.root.setOnClickListener { _ ->

                editConfigViewModel.setSubConfigData(editConfigViewModel.editSubConfigData)

                // Throws if the config is not loaded or if no sub-config has the edited type.
                val subConfigData = configViewModel.config.value!!.subConfigs.first {
                    it.subConfigTypeInfo == editSubConfigData.subConfigTypeInfo
                }

                val bindingCollection = getBindingCollection(subConfigData.mainXBBindingCollection,
                    editSubConfigData.currentShift)

                // Reuse the existing binding for the button, or create a new one if it has none yet
                val xbBinding = if (item.keyScanCode != null) {

                    // When the item has a key scan code, that code identifies the button, so
                    // bindings are matched on it.
                    val xbBinding = bindingCollection.bindingCollection.firstOrNull() {
                        it!!.controllerButton.keyScanCode == item.keyScanCode
                    }

                    xbBinding ?: GeneratorUtils.createXBBinding(item.keyScanCode!!)

                } else {

                    val xbBinding = bindingCollection.bindingCollection.firstOrNull() {
                        it!!.controllerButton.gamepadButton == item.gamepadButton
                    }

                    // With no scan code, the item must carry a gamepad button, or this throws.
                    xbBinding ?: GeneratorUtils.createXBBinding(item.gamepadButton!!)

                }

                // The last argument is true when the item has a gamepad button, so the edit screen
                // can tell gamepad buttons from keys.
                val editXBBindingData = EditXBBindingData(
                    configViewModel.config.value!!,
                    xbBinding, bindingCollection, item.gamepadButton != null
                )

                editConfigViewModel.setXbBBinding(editXBBindingData)
                configViewModel.navigateToEditMappingSettings()

            }

            binding.executePendingBindings()

        }

    }

}
