/*
 * A serializable configuration made of sub-configs, additional data items, crosshairs and
 * descriptive text, stored under the keys named by SerialName. Its derived properties walk that
 * data: isVirtualGamepad decides whether anything needs a virtual gamepad, isEmpty whether
 * anything is configured at all, isLedSettingsDefault whether LEDs are untouched, and layerInfos
 * lists the layers of the first sub-config. The private helpers each test one kind of mapping on a
 * collection and return at the first hit, so the order of checks only affects speed, not the
 * result. A list extension at the end reads the overlay layer number from layerInfos.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.Performance
import com.zalrodor.multiplatform.data.enums.ShiftType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.OverlayMenuVM
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults (isVirtualUsbHubPresent, overlayMenu, processNames) take those defaults
 * when their keys are missing on decode; appName, comment and author stay mutable after loading.
 */
@Serializable
class ConfigData(

    @SerialName("SubConfigs")
    val subConfigs: MutableList<SubConfig>,

    @SerialName("VirtualGamepadType")
    val virtualGamepadType: VirtualGamepadType,

    @SerialName("IsExternal")
    val isExternal: Boolean,

    @SerialName("AdditionalData")
    val additionalData: List<AdditionalDataItem>,

    @SerialName("IsConfigShouldBeApplied")
    val isConfigShouldBeApplied: Boolean,

    @SerialName("IsBoundToGamepad")
    val isBoundToGamepad: Boolean,

    @SerialName("IsUdpPresent")
    val isUdpPresent: Boolean,

    @SerialName("VirtualDevicePerformance")
    val virtualDevicePerformance: Performance,

    @SerialName("IsVirtualUsbHubPresent")
    val isVirtualUsbHubPresent: Boolean = false,

    @SerialName("OverlayMenu")
    val overlayMenu: OverlayMenuVM? = null,

    @SerialName("IsApplyToPhysicalPriority")
    val isApplyToPhysicalPriority: Boolean,

    @SerialName("Crosshairs")
    val crosshairs: List<Crosshair>,

    @SerialName("AppName")
    var appName: String,

    @SerialName("Comment")
    var comment: String,

    @SerialName("Author")
    var author: String,

    @SerialName("ProcessNames")
    var processNames: List<String> = emptyList()
) {

    /**
     * Short-circuits on the first positive check; the main collection of each sub-config gets the
     * full set of tests, while its shift layers skip vibration and trigger dead zones and use the
     * reduced stick test.
     */
    val isVirtualGamepad: Boolean
        get() {

            if (isBoundToGamepad) {
                return true
            }

            // Every sub-config is scanned, not only the first, unlike layerInfos.
            for (subConfig in subConfigs) {
                // Normal buttons
                if (hasAnyGamepadMappings(subConfig.mainXBBindingCollection)) return true

                // Native
                if (hasAnyNativeMappings(subConfig.mainXBBindingCollection)) return true

                // Masks
                if (hasMaskGamepadMapping(subConfig.mainXBBindingCollection)) return true

                // Controller bindings
                if (hasControllerBindingsGamepadMappings(subConfig.mainXBBindingCollection)) return true

                // Vibrations
                if (isVibrationSettingsSet(subConfig.mainXBBindingCollection)) return true

                //Sticks
                if (isStickSettingsSet(subConfig.mainXBBindingCollection)) return true

                //Dead zones
                if (subConfig.mainXBBindingCollection.isHardwareDeadzoneLeftTrigger) return true
                if (subConfig.mainXBBindingCollection.isHardwareDeadzoneRightTrigger) return true

                // Layers
                for (shiftXBBindingCollection in subConfig.mainXBBindingCollection.shiftXBBindingCollections) {
                    // Normal buttons
                    if (hasAnyGamepadMappings(shiftXBBindingCollection)) return true

                    // Native
                    if (hasAnyNativeMappings(shiftXBBindingCollection)) return true

                    // Masks
                    if (hasMaskGamepadMapping(shiftXBBindingCollection)) return true

                    // Controller bindings
                    if (hasControllerBindingsGamepadMappings(shiftXBBindingCollection)) return true

                    //Sticks
                    if (isStickSettingsSet(shiftXBBindingCollection)) return true
                }
            }

            // Mask items in additional data are tested through their activator dictionaries only,
            // with no native or stick checks.
            for (additionalData in additionalData) {
                for (maskBinding in additionalData.maskBindingCollection.maskItems) {
                    if (hasAnyGamepadMappings(maskBinding.xbBinding.activatorXBBindingDictionary)) return true
                }
            }

            return false
        }

    /**
     * Covers both plain bindings and the bindings wrapped by controllerBindings, delegating each
     * to the dictionary overload below.
     */
    private fun hasAnyGamepadMappings(col: BaseXBBindingCollection): Boolean {
        for (binding in col.bindingCollection) {
            if (hasAnyGamepadMappings(binding.activatorXBBindingDictionary)) return true
        }

        for (controllerBa in col.controllerBindings) {
            if (hasAnyGamepadMappings(controllerBa.xbBinding.activatorXBBindingDictionary)) return true
        }

        return false
    }

    /**
     * An empty dictionary yields false; one activator with hasMappingToVirtualGamepad is enough
     * for true.
     */
    private fun hasAnyGamepadMappings(activatorXBBindingDictionary: MutableMap<ActivatorType, ActivatorXBBinding>): Boolean {
        for (kvp in activatorXBBindingDictionary) {
            if (kvp.value.hasMappingToVirtualGamepad) return true
        }
        return false
    }

    /**
     * Only bindingCollection is checked; any binding with isRemapped counts, so a single native
     * remap triggers a virtual gamepad.
     */
    private fun hasAnyNativeMappings(col: BaseXBBindingCollection): Boolean {
        for (binding in col.bindingCollection) {
            if (binding.isRemapped) return true
        }
        return false
    }

    /**
     * Scans the plain bindings for any activator virtual gamepad mapping via
     * isAnyActivatorVirtualGamepadMappingPresent.
     */
    private fun hasMaskGamepadMapping(col: BaseXBBindingCollection): Boolean {
        for (maskBinding in col.bindingCollection) {
            if (maskBinding.isAnyActivatorVirtualGamepadMappingPresent) return true
        }
        return false
    }

    /**
     * Same activator test as above, applied to the xbBinding wrapped by each controller binding.
     */
    private fun hasControllerBindingsGamepadMappings(col: BaseXBBindingCollection): Boolean {
        for (controllerBinding in col.controllerBindings) {
            if (controllerBinding.xbBinding.isAnyActivatorVirtualGamepadMappingPresent) return true
        }
        return false
    }


    /**
     * A vibration setting counts only when it exists and isInsteadOfAnother is set; null settings
     * are ignored.
     */
    private fun isVibrationSettingsSet(mainXBBindingCollection: MainXBBindingCollection): Boolean {
        return ((mainXBBindingCollection.gamepadVibrationMainRight != null && mainXBBindingCollection.gamepadVibrationMainRight!!.isInsteadOfAnother) ||
                (mainXBBindingCollection.gamepadVibrationMainLeft != null && mainXBBindingCollection.gamepadVibrationMainLeft!!.isInsteadOfAnother) ||
                (mainXBBindingCollection.gamepadVibrationTriggerLeft != null && mainXBBindingCollection.gamepadVibrationTriggerLeft!!.isInsteadOfAnother) ||
                (mainXBBindingCollection.gamepadVibrationTriggerRight != null && mainXBBindingCollection.gamepadVibrationTriggerRight!!.isInsteadOfAnother))
    }

    /**
     * Negation of "everything default": true if either stick is swapped, either axis of either
     * stick is inverted, or a stick group exists and is not default; for example, a null left
     * group plus isLeftStickYInvert true gives true.
     */
    private fun isStickSettingsSet(mainXBBindingCollection: MainXBBindingCollection): Boolean {
        return !((!mainXBBindingCollection.isLeftStickSwapped() &&
                !mainXBBindingCollection.isRightStickSwapped() &&
                (mainXBBindingCollection.rightStickDirectionalGroup == null || mainXBBindingCollection.rightStickDirectionalGroup!!.isDefault()) &&
                !mainXBBindingCollection.isLeftStickXInvert &&
                !mainXBBindingCollection.isLeftStickYInvert &&
                (mainXBBindingCollection.leftStickDirectionalGroup == null || mainXBBindingCollection.leftStickDirectionalGroup!!.isDefault()) &&
                !mainXBBindingCollection.isRightStickXInvert &&
                !mainXBBindingCollection.isRightStickYInvert))
    }


    /**
     * Layer variant: only swaps and non-default stick groups count, because the invert flags are
     * not checked here.
     */
    private fun isStickSettingsSet(shiftXBBindingCollection: ShiftXBBindingCollection): Boolean {
        return !((!shiftXBBindingCollection.isLeftStickSwapped() &&
                !shiftXBBindingCollection.isRightStickSwapped() &&
                (shiftXBBindingCollection.rightStickDirectionalGroup == null || shiftXBBindingCollection.rightStickDirectionalGroup!!.isDefault()) &&
                (shiftXBBindingCollection.leftStickDirectionalGroup == null || shiftXBBindingCollection.leftStickDirectionalGroup!!.isDefault())))
    }

    /**
     * Empty additionalData yields true; a single non-default LED setting makes it false.
     */
    val isLedSettingsDefault: Boolean
        get() {
            for (item in additionalData) {
                if (!item.ledSettings.isDefault) return false
            }
            return true
        }

    /**
     * Being bound to a gamepad alone makes the config non-empty; otherwise it is empty only when
     * every sub-config is empty and no mask item has any activator virtual mapping.
     */
    val isEmpty: Boolean
        get() {

            if (isBoundToGamepad) return false

            for (subConfig in subConfigs) {
                if (!subConfig.isEmpty()) return false
            }

            for (item in additionalData) {
                for (maskBinding in item.maskBindingCollection.maskItems) {
                    if (maskBinding.xbBinding.isAnyActivatorVirtualMappingPresent) return false
                }
            }

            return true
        }

    /**
     * Requires at least one sub-config, since subConfigs[0] throws IndexOutOfBoundsException on an
     * empty list; the first entry is always layer 0 of type Common, followed by each shift layer
     * in stored order.
     */
    val layerInfos: List<LayerInfo>
        get() {
            val result =
                mutableListOf(
                    LayerInfo(
                        0,
                        ShiftType.Common,
                        subConfigs[0].mainXBBindingCollection.description
                    )
                )

            for (shift in subConfigs[0].mainXBBindingCollection.shiftXBBindingCollections) {
                result.add(
                    LayerInfo(
                        shift.shiftModificatorNum,
                        shift.shiftType,
                        shift.description
                    )
                )
            }
            return result
        }

}

/**
 * Returns the shiftModificatorNum of the first Overlay layer, or -1 when none exists; for layers
 * [0 Common, 2 Overlay] the result is 2.
 */
val List<LayerInfo>.overlayShiftIndex: Int
    get() = firstOrNull { it.shiftType == ShiftType.Overlay }?.shiftModificatorNum ?: -1
