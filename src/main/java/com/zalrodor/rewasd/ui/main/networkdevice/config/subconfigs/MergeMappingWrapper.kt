/*
 * Holds a snapshot of a MappingWrapper's mapping fields as a data class, so equality and hashing
 * cover the mapping type, both binding kinds, the virtual gamepad type, the subconfig controller
 * type and both adaptive trigger settings. The predicates classify a mapping by which binding is
 * present or by its MappingType. hasJumpToShift scans the activator dictionaries of both bindings.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import com.zalrodor.multiplatform.data.enums.ControllerTypeEnum
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings.ControllerBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding

data class MergeMappingWrapper(
        val mappingType: MappingType?,
        val gamepadBinding: XBBinding?,
        val controllerBinding: ControllerBinding?,
        val virtualGamepadType: VirtualGamepadType?,
        val subConfigControllerType: ControllerTypeEnum,

        val adaptiveLeftTriggerSettings: AdaptiveTriggerSettings?,
        val adaptiveRightTriggerSettings: AdaptiveTriggerSettings?
) : BaseWrapper() {
    /**
     * Copies each of the seven fields of the wrapper; the binding objects are referenced, not
     * cloned.
     */
    constructor(wrapper: MappingWrapper) : this(
            wrapper.mappingType,
            wrapper.gamepadBinding,
            wrapper.controllerBinding,
            wrapper.virtualGamepadType,
            wrapper.subConfigControllerType,

            wrapper.adaptiveLeftTriggerSettings,
            wrapper.adaptiveRightTriggerSettings
    )

    /**
     * The gamepad and peripheral checks are independent, so both return true when both bindings
     * are set.
     */
    fun isGamepadMapping() = gamepadBinding != null
    fun isPeripheralMapping() = controllerBinding != null
    fun isRegularMappings() = mappingType == MappingType.Regular
    fun isFictiveMappings() = mappingType == MappingType.Fictive
    fun isInheritedMappings() = mappingType == MappingType.Inherited

    /**
     * Recomputed on every access. Here return@forEach skips only the current entry, so every entry
     * is visited and the flag stays true once set.
     */
    val hasJumpToShift: Boolean
        get() {
            var containsShiftMappings = false
            gamepadBinding?.activatorXBBindingDictionary?.let {
                if (it.isNotEmpty()) {
                    it.forEach { activatorXBBindingEntry ->
                        if (activatorXBBindingEntry.value.jumpToShift != -1) {
                            containsShiftMappings = true
                            return@forEach
                        }
                    }
                }
            }

            // The controller binding's dictionary is read only when the gamepad one gave nothing;
            // for example, values with jumpToShift -1, -1 and 3 make the result true.
            if (!containsShiftMappings) {
                controllerBinding?.xbBinding?.activatorXBBindingDictionary?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { activatorXBBindingEntry ->
                            if (activatorXBBindingEntry.value.jumpToShift != -1) {
                                containsShiftMappings = true
                                return@forEach
                            }
                        }
                    }
                }
            }

            return containsShiftMappings
        }

    /**
     * Prints four fields, one per line; the subconfig controller type and the trigger settings are
     * left out.
     */
    override fun toString(): String {
        var result = ""
        result += "mappingType=${mappingType}\n"
        result += "gamepadBinding=${gamepadBinding?.controllerButton?.gamepadButton}}\n"
        result += "controllerBinding=${controllerBinding?.xbBinding?.controllerButton?.keyScanCode?.description}}\n"
        result += "virtualGamepadType=${virtualGamepadType}}\n"
        return result
    }
}
