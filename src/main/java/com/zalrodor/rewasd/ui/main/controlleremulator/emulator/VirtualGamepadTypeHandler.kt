/*
 * Applies a new virtual gamepad type to the controller view and refreshes the available buttons
 * list.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.ui.main.networkdevice.DeviceState

internal class VirtualGamepadTypeHandler(private val model: EmulatorViewModel, private val fragment: EmulatorFragment) : (VirtualGamepadType?) -> Unit {
    override fun invoke(type: VirtualGamepadType?) {
        when {
            // A null type is ignored in edit-layout mode, and any type is ignored unless the
            // device state is Online.
            model.isEditLayoutMode.value == true && type == null -> return
            fragment.deviceViewModel.deviceState.value != DeviceState.Online -> return
        }
        // Nothing happens when the binding is null; the cast below throws if the list's adapter is
        // not an AvailableButtonsAdapter.
        fragment.binding?.let {
            val controllerView = it.controllerView
            controllerView.virtualGamepadType = type

            val adapter = it.availableButtonsList.adapter as AvailableButtonsAdapter
            adapter.notifyDataSetChanged()
        }
    }
}
