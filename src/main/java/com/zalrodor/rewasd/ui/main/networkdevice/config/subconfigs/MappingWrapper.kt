/*
 * Holds one mapping row of a sub-config list. It keeps a gamepad binding, a peripheral controller
 * binding or both, plus the output device, the controller type and optional adaptive trigger
 * settings. The derived flags read only the mapping type and which bindings are non-null. The two
 * scan methods walk the activator dictionaries of each binding in turn and stop at the first
 * match. absorb builds a copy that keeps the receiver's fields but takes trigger settings from
 * another wrapper when its own are missing.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings.ControllerBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.LaunchAppCommand
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair

data class MappingWrapper constructor(
    val mappingType: MappingType,
    val gamepadBinding: XBBinding?,
    val controllerBinding: ControllerBinding?,
    val outputDevice: OutputDevice,
    val subConfigControllerType: ControllerType,
    val adaptiveTriggerSettingsPair: AdaptiveTriggerSettingsPair?
): BaseWrapper() {


    /**
     * Copy constructor that passes the same references along, so the new wrapper shares its
     * binding and settings objects with the source.
     */
    constructor(wrapper: MappingWrapper) : this(
        mappingType = wrapper.mappingType,
        gamepadBinding = wrapper.gamepadBinding,
        controllerBinding = wrapper.controllerBinding,
        outputDevice = wrapper.outputDevice,
        subConfigControllerType = wrapper.subConfigControllerType,
        adaptiveTriggerSettingsPair = wrapper.adaptiveTriggerSettingsPair
    )



    /**
     * The constructor does not require exactly one binding, so isGamepadMapping and
     * isPeripheralMapping can both be true, or both false.
     */
    val isGamepadMapping: Boolean
        get() = gamepadBinding != null

    val isPeripheralMapping: Boolean
        get() = controllerBinding != null

    val isRegularMappings: Boolean
        get() = mappingType == MappingType.Regular

    val isFictiveMappings: Boolean
        get() = mappingType == MappingType.Fictive

    val isInheritedMappings: Boolean
        get() = mappingType == MappingType.Inherited


    /**
     * Checks every activator entry of the gamepad binding first, then those of the controller
     * binding's XB binding, and treats a jumpToShift of -1 as unset; a null binding or dictionary
     * just skips that half.
     */
    fun getHasJumpToShift(): Boolean {
        gamepadBinding?.activatorXBBindingDictionary?.let {
            if (it.isNotEmpty())
                it.entries.forEach { entry ->
                    if (entry.value.jumpToShift != -1)
                        // Because forEach is inline, this non-local return exits getHasJumpToShift
                        // itself on the first match.
                        return true
                }
        }

        controllerBinding?.xbBinding?.activatorXBBindingDictionary?.let {
            if (it.isNotEmpty())
                it.entries.forEach { entry ->
                    if (entry.value.jumpToShift != -1)
                        return true
                }
        }
        return false
    }

    /**
     * Uses the same two-pass scan as getHasJumpToShift, but matches entries whose mappedKey is a
     * LaunchAppCommand instance.
     */
    fun getHasLaunchAppMapping(): Boolean {
        gamepadBinding?.activatorXBBindingDictionary?.let {
            if (it.isNotEmpty())
                it.entries.forEach { entry ->
                    if (entry.value.mappedKey is LaunchAppCommand)
                        return true
                }
        }

        controllerBinding?.xbBinding?.activatorXBBindingDictionary?.let {
            if (it.isNotEmpty())
                it.entries.forEach { entry ->
                    if (entry.value.mappedKey is LaunchAppCommand)
                        return true
                }
        }
        return false
    }

    /**
     * Prints only the button identifiers of each binding, not the whole binding objects; a missing
     * binding appears as null.
     */
    override fun toString(): String {
        return "mappingType=$mappingType, " +
                "gamepadBinding=${gamepadBinding?.controllerButton?.gamepadButton}, " +
                "controllerBinding=${controllerBinding?.xbBinding?.controllerButton?.keyScanCode?.description}, " +
                "outputDevice=$outputDevice"

    }


}

// Returns a new wrapper that falls back to the adaptive trigger settings of [wrapper] when this one has none.
fun MappingWrapper.absorb(wrapper: MappingWrapper): MappingWrapper {
    // If both wrappers have trigger settings, the receiver's settings are kept; every other field
    // always comes from the receiver.
    return MappingWrapper(
        mappingType,
        gamepadBinding,
        controllerBinding,
        outputDevice,
        subConfigControllerType,
        adaptiveTriggerSettingsPair ?: wrapper.adaptiveTriggerSettingsPair
    )
}
