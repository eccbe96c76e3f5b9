/*
 * Fills the data-binding of one mapping row from the item's wrapper. bind first clears every
 * optional variable. It then sets the mapping type, controller type and output device. Last, it
 * fills the button, mapped-to target and friendly name from whichever of the gamepad or controller
 * binding is present, and flushes the changes at once.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.viewholders

import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.databinding.ItemChildSubconfigMappingBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.ItemViewHolder
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingItem

class MappingItemViewHolder(
    val binding: ItemChildSubconfigMappingBinding,
    onClickListener: IOnChildClickListener?
) :
    ItemViewHolder(binding.root, onClickListener) {

    fun bind(item: MappingItem) {
        super.bind(item)
        binding.apply {
            // These are cleared first so a reused holder shows no values from an earlier item when
            // the new wrapper has neither binding.
            setMappedTo(null)
            setAdaptiveTriggerSettingsPair(null)
            setGamepadButton(null)
            setControllerButton(null)
            setControllerButtonFriendlyName(null)
            setOutputDevice(null)

            val mapping = item.wrapper

            setMappingType(mapping.mappingType)
            setSubConfigControllerType(mapping.subConfigControllerType)
            setOutputDevice(mapping.outputDevice)

            val xbBinding = mapping.gamepadBinding

            // Only this gamepad path sets the gamepad button and the adaptive trigger pair; the
            // controller path leaves both null.
            if (xbBinding != null) {
                setGamepadButton(xbBinding.controllerButton.gamepadButton)
                setMappedTo(xbBinding)
                setAdaptiveTriggerSettingsPair(mapping.adaptiveTriggerSettingsPair)
                setControllerButtonFriendlyName(
                    XBUtils.getFriendlyNameFromControllerButton(
                        xbBinding.controllerButton,
                        item.wrapper.subConfigControllerType,
                    )
                )
            }

            val controllerBinding = mapping.controllerBinding

            // This runs after the gamepad branch. If both bindings are non-null, mapped-to and the
            // friendly name end up from the controller binding, while the gamepad button stays
            // set.
            if (controllerBinding != null) {
                setControllerButton(controllerBinding.xbBinding.controllerButton)
                setMappedTo(controllerBinding.xbBinding)
                setControllerButtonFriendlyName(
                    XBUtils.getFriendlyNameFromControllerButton(
                        controllerBinding.xbBinding.controllerButton,
                        item.wrapper.subConfigControllerType
                    )
                )
            }

            // Pushes the pending variable changes to the views now rather than on the next frame,
            // so the row shows its new values right away.
            executePendingBindings()
        }
    }
}
