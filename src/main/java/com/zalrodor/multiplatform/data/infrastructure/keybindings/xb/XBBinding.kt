package com.zalrodor.multiplatform.data.infrastructure.keybindings.xb

import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButtonContainer
import com.zalrodor.multiplatform.tools.GeneratorUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable binding for one controller button: where the button is remapped to, plus a
 * dictionary of per-activator bindings. Every flag below is a getter without a backing field, so
 * it is recomputed on each access from remappedTo and the dictionary, and kotlinx.serialization
 * does not write it.
 */
@Serializable
class XBBinding(
    @SerialName("ControllerButton")
    override val controllerButton: AssociatedControllerButton
) : AssociatedControllerButtonContainer() {

    @SerialName("MouseScrollDelta")
    var mouseScrollDelta = 2
    @SerialName("ActivatorsWaitTime")
    val activatorsWaitTime = ActivatorsWaitTime()
    /**
     * Only stored and printed by toString; none of the derived flags in this class read it.
     */
    @SerialName("IsInheritedBinding")
    var isInheritedBinding = false
    /**
     * Built from controllerButton while the object is constructed, so it is filled for a new
     * instance. It is a var, so code that loads or edits bindings can swap the whole map, and
     * every dictionary-based flag then follows the new map.
     */
    @SerialName("ActivatorXBBindingDictionary")
    var activatorXBBindingDictionary = GeneratorUtils.createActivatorXBBindingDictionary(controllerButton)
    /**
     * Defaults to the button's own value, so a fresh binding has isRemapped false.
     */
    @SerialName("RemapedTo")
    var remappedTo = controllerButton.gamepadButton

    /**
     * Each access filters the current map into a new one. Edits made to the result do not reach
     * activatorXBBindingDictionary.
     */
    val activatorDescriptionsXBBindingDictionary
        get() = activatorXBBindingDictionary.filter { it.value.hasDescription }
    val activatorMappingsXBBindingDictionary
        get() = activatorXBBindingDictionary.filter { it.value.isVirtualMappingPresent() }

    val isUnmapped
        get() = remappedTo == GamepadButton.BTN_EMPTY
    /**
     * A remap counts only when the target is neither BTN_EMPTY nor BTN_NOT_SELECTED and differs
     * from the source button. For example, BUTTON_11 remapped to BUTTON_12 gives true, while
     * BUTTON_11 set to BTN_NOT_SELECTED gives false.
     */
    val isRemapped
        get() = !isUnmapped && controllerButton.gamepadButton != remappedTo &&
                remappedTo != GamepadButton.BTN_NOT_SELECTED
    val isAnyActivatorDescriptionPresent
        get() = activatorXBBindingDictionary.any { it.value.hasDescription }
    val isAnyActivatorVirtualMappingPresent
        get() = activatorXBBindingDictionary.any { it.value.isVirtualMappingPresent() }
    val isAnyActivatorVirtualMappingPresentSkipJump
        get() = activatorXBBindingDictionary.any { it.value.isVirtualMappingPresentSkipJump() }
    /**
     * An unmap or a remap counts as a hardware change even when no activator has a virtual
     * mapping.
     */
    val hasAnyVirtualOrHardwareChanges
        get() = isAnyActivatorVirtualMappingPresent || isUnmapped || isRemapped
    /**
     * Same as above, but each activator is checked with its SkipJump test.
     */
    val hasAnyVirtualOrHardwareChangesSkipJump
        get() = isAnyActivatorVirtualMappingPresentSkipJump || isUnmapped || isRemapped

    /**
     * With an empty dictionary, all() is true, so the binding is empty whenever it is neither
     * unmapped nor remapped.
     */
    val isEmpty
        get() = !isUnmapped && !isRemapped && activatorXBBindingDictionary.all { it.value.isEmpty() }
    val isEmptyIgnoreActivatorDescriptions
        get() = !isUnmapped && !isRemapped &&
                activatorXBBindingDictionary.all { it.value.isEmptyIgnoreDescription() }

    val isAnyActivatorVirtualSwipeOrGyroPresent
        get() = activatorXBBindingDictionary.any { it.value.isVirtualSwipeOrGyroPresent() }
    val isAnyActivatorOnlyVirtualGamepadMappingPresent
        get() = activatorXBBindingDictionary.any { it.value.isOnlyVirtualGamepadMappingPresent() }
    val isAnyActivatorGamepadStickMacroMappingPresent
        get() = activatorXBBindingDictionary.any { it.value.isGamepadStickMacroMappingPresent() }

    /**
     * Tests isGamepadMacroMappingPresent on each activator.
     */
    val isAnyActivatorVirtualGamepadMappingPresent
        get() = activatorXBBindingDictionary.any { it.value.isGamepadMacroMappingPresent() }

    /**
     * activatorsWaitTime is not included in this text.
     */
    override fun toString(): String =
        "XBBinding(controllerButton=$controllerButton, remappedTo=$remappedTo, mouseScrollDelta=$mouseScrollDelta, " +
                "isInheritedBinding=$isInheritedBinding, activatorXBBindingDictionary=$activatorXBBindingDictionary)"

    /**
     * Azeron is blocked regardless of mapping state. Steam, Flydigi and EngineController control
     * pads are blocked only while not unmapped. For example, an unmapped Steam button skips this
     * first branch and falls through to the later checks.
     */
    fun isMuteMappingSupported(controllerType: ControllerType) =
        if ((controllerType.isAnyAzeron() || ((controllerType.isSteam() || controllerType.isAnyFlydigi() ||
                    controllerType.isEngineControllerControlPad()) && !isUnmapped)) &&
            !remappedTo.isAnyStickDirection()) {
            // only a remap to a stick direction can be muted on these controllers
            false
        } else if (((controllerType.isXbox() || controllerType.isRazerWolverine2()) && controllerButton.isGamepad &&
                    controllerButton.gamepadButton == GamepadButton.BUTTON_11)) {
            // On these specific buttons, mute is reported as supported only when the button is
            // already unmapped.
            isUnmapped
        } else if (controllerType == ControllerType.GameSirG7 && controllerButton.isGamepad &&
            (controllerButton.gamepadButton == GamepadButton.BUTTON_12 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_13 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_14 ||
                    controllerButton.gamepadButton == GamepadButton.BTN_LEFT_UPPER_PADDLE ||
                    controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_UPPER_PADDLE)) {
            isUnmapped
        } else if (controllerType.isSonyDualSenseEdge() && controllerButton.isGamepad &&
            (controllerButton.gamepadButton == GamepadButton.BUTTON_14 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_15 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_16 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_17)) {
            isUnmapped
        } else {
            // Controller types and buttons not matched above can always be muted.
            true
        }

    /**
     * The first branch ignores isUnmapped and checks isEngineControllerAnyGamepad rather than the
     * control-pad test. Unlike mute, the specific buttons below return false outright, whatever
     * their mapping state.
     */
    fun isNativeMappingSupported(controllerType: ControllerType) =
        if ((controllerType.isAnyAzeron() || controllerType.isSteam() || controllerType.isAnyFlydigi() ||
            controllerType.isEngineControllerAnyGamepad()) && !remappedTo.isAnyStickDirection()) {
            false
        } else if ((controllerType.isXbox() || controllerType.isRazerWolverine2()) && controllerButton.isGamepad &&
                    controllerButton.gamepadButton == GamepadButton.BUTTON_11) {
            false
        } else if (controllerType == ControllerType.GameSirG7 && controllerButton.isGamepad &&
            (controllerButton.gamepadButton == GamepadButton.BUTTON_12 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_13 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_14 ||
                    controllerButton.gamepadButton == GamepadButton.BTN_LEFT_UPPER_PADDLE ||
                    controllerButton.gamepadButton == GamepadButton.BTN_RIGHT_UPPER_PADDLE)) {
            false
        } else if (controllerType.isSonyDualSenseEdge() && controllerButton.isGamepad &&
            (controllerButton.gamepadButton == GamepadButton.BUTTON_14 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_15 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_16 ||
                    controllerButton.gamepadButton == GamepadButton.BUTTON_17)) {
            false
        } else {
            // By this point, every button-specific case has already returned. So the delegated
            // call can only give false through its first branch, for example an EngineController
            // control pad that is not unmapped and not remapped to a stick direction.
            isMuteMappingSupported(controllerType)
        }

    /**
     * all() over an empty dictionary is true, so a binding without activators counts as possible
     * on any output device.
     */
    fun areAllMappingsPossible(outputDevice: OutputDevice) =
        activatorXBBindingDictionary.all { it.value.isMappingPossible(outputDevice) }
}
