/*
 * Holds what one activator of a controller button does: a single mapped key, a macro sequence,
 * toggle, turbo and rumble flags, and an optional jump to another shift layer, all serialized
 * under the given names. The predicate methods combine the mapped key, the macro collection, the
 * rumble flags and jumpToShift to tell whether the binding is empty or which kinds of virtual
 * output it drives. The two getShiftInfo extensions resolve a jump: they find the matching binding
 * on the target layer and read its activator of the same type, and its Release activator, to
 * classify the jump as Toggle, Hold or Custom.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.helpers.ShiftInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroGamepadBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroSequence
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isGamepadOrGyroTilt
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualGyroTilt
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualSwipeOrGyro
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.isVirtualTouchpadSwipeOrZoom
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItem
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.matches
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ActivatorXBBinding(
    @SerialName("ControllerButton")
    val controllerButton: AssociatedControllerButton,
    @SerialName("ActivatorType")
    val activatorType: ActivatorType = ActivatorType.Single
) {

    /**
     * Defaults to KeyScanCodeV2.none, which isNotEmptyOneKeyVirtualMapping treats as no single-key
     * mapping; isEmptyIgnoreDescription instead tests whether the key's description is empty.
     */
    @SerialName("MappedKey")
    @Contextual
    var mappedKey: BaseReWASDMapping = KeyScanCodeV2.none

    @SerialName("MacroSequenceAnnotation")
    var macroSequenceAnnotation: List<BaseMacroAnnotation> = listOf()

    /**
     * Built from activatorType at construction, so the empty sequence depends on the activator; a
     * macro counts as present only when its macroSequenceCollection is non-null and non-empty.
     */
    @SerialName("MacroSequence")
    var macroSequence: MacroSequence = GeneratorUtils.createEmptyMacroSequence(activatorType)

    @SerialName("IsToggle")
    var isToggle: Boolean = false

    @SerialName("IsTurbo")
    var isTurbo: Boolean = false

    @SerialName("TurboDelay")
    var turboDelay: Long = Info.constants.macroTurboDelayDefaultInMs

    @SerialName("IsRumbleLeftTrigger")
    var isRumbleLeftTrigger = false

    @SerialName("IsRumbleRightTrigger")
    var isRumbleRightTrigger = false

    @SerialName("IsRumbleLeftMotor")
    var isRumbleLeftMotor = false

    @SerialName("IsRumbleRightMotor")
    var isRumbleRightMotor = false

    @SerialName("RumbleLeftTriggerSpeed")
    var rumbleLeftTriggerSpeed = Info.constants.rumbleLeftTriggerSpeed

    @SerialName("RumbleRightTriggerSpeed")
    var rumbleRightTriggerSpeed = Info.constants.rumbleRightTriggerSpeed

    @SerialName("RumbleLeftMotorSpeed")
    var rumbleLeftMotorSpeed = Info.constants.rumbleLeftMotorSpeed

    @SerialName("RumbleRightMotorSpeed")
    var rumbleRightMotorSpeed = Info.constants.rumbleRightMotorSpeed

    /**
     * Duration in milliseconds
     */
    @SerialName("RumbleDuration")
    var rumbleDuration = Info.constants.rumbleDefaultDurationInMS

    @SerialName("Description")
    var description: String? = null

    /// <summary>
    /// Shift to jump after this binding complete. -1 means no jump
    /// </summary>
    @SerialName("JumpToShift")
    var jumpToShift: Int = -1

    @SerialName("DelayBeforeJump")
    var delayBeforeJump: Long = 200

    /**
     * In getShiftInfo this only makes the jump delayed when isPostponeMapping is false.
     */
    @SerialName("IsDelayBeforeJumpChecked")
    var delayBeforeJumpChecked: Boolean = false

    @SerialName("IsPostponeMapping")
    var isPostponeMapping: Boolean = false

    /**
     * Excluded from serialization, so a decoded binding has null here until something assigns it.
     */
    @Transient
    var shiftInfo: ShiftInfo? = null

    /**
     * True for any non-null, non-empty text, including whitespace only.
     */
    val hasDescription get() = !description.isNullOrEmpty()

    /**
     * The single key is checked first, so a binding with both a key and a macro is judged by the
     * key alone.
     */
    val hasMappingToVirtualGamepad
        get() = when {
            // A mapped key that is not a KeyScanCodeV2 yields a null category and so false.
            isNotEmptyOneKeyVirtualMapping() ->
                (mappedKey as? KeyScanCodeV2?)?.keyScanCodeCategory == KeyScanCodeCategory.Gamepad

            isMacroMapping() -> macroSequence.macroSequenceCollection?.any { it is MacroGamepadBinding } ?: false
            else -> false
        }

    /**
     * Only the four enable flags count; speeds and duration are ignored.
     */
    fun isRumble(): Boolean {
        return isRumbleLeftMotor ||
                isRumbleRightMotor ||
                isRumbleLeftTrigger ||
                isRumbleRightTrigger
    }

    fun isEmpty(): Boolean {
        return isEmptyIgnoreDescription() && !hasDescription
    }

    /**
     * Emptiness is judged by the annotation list, not by macroSequence itself.
     */
    fun isEmptyIgnoreDescription(): Boolean {
        return mappedKey.description.isEmpty() &&
                !isToggle &&
                !isTurbo &&
                !isRumble() &&
                macroSequenceAnnotation.isEmpty() &&
                jumpToShift == -1
    }

    /**
     * A jump alone makes this true; the SkipJump variant ignores the jump, and SkipRumble ignores
     * both the jump and rumble.
     */
    fun isVirtualMappingPresent(): Boolean {
        return isVirtualMappingPresentSkipJump() ||
                jumpToShift != -1
    }

    fun isVirtualMappingPresentSkipJump(): Boolean {
        return isNotEmptyOneKeyVirtualMapping() ||
                isMacroMapping() ||
                isRumble()
    }

    fun isVirtualMappingPresentSkipRumble(): Boolean {
        return isNotEmptyOneKeyVirtualMapping() ||
                isMacroMapping()
    }

    fun isMacroMapping(): Boolean {
        return macroSequence.macroSequenceCollection.isNullOrEmpty().not()
    }

    /**
     * Compares with the none key by equality.
     */
    private fun isNotEmptyOneKeyVirtualMapping(): Boolean {
        return mappedKey != KeyScanCodeV2.none
    }

    fun isVirtualSwipeOrGyroPresent(): Boolean {
        return mappedKey.isVirtualSwipeOrGyro
    }

    /**
     * True when the single key is a virtual gyro tilt or a touchpad swipe or zoom, or when a
     * non-empty macro contains swipe, zoom or relative bindings.
     */
    fun isOnlyVirtualGamepadMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && (mappedKey.isVirtualGyroTilt || mappedKey.isVirtualTouchpadSwipeOrZoom)) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isSwipeOrZoomOrRelativeBindingPresent())

        return res
    }

    fun isGamepadStickMacroMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && mappedKey.pcKeyCategory == PCKeyCategory.GamepadStick) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isGamepadStickBindingPresent())

        return res
    }

    fun isGamepadMacroMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && mappedKey.isGamepadOrGyroTilt) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isGamepadBindingPresent())

        return res
    }

    /**
     * Delegates to XBUtils with the button's gamepadButton, this binding and the requested output
     * device.
     */
    fun isMappingPossible(outputDevice: OutputDevice): Boolean = XBUtils.isActivatorMappingPossible(controllerButton.gamepadButton, this, outputDevice)

}

fun ActivatorXBBinding.getShiftInfo(
    subConfig: SubConfig,
    sourceCollection: BaseXBBindingCollection,
    sourceXBBinding: XBBinding
): ShiftInfo? {
    // -1 means no jump, so there is no shift to describe.
    if (jumpToShift == -1) {
        return null
    }

    // Looks up the same physical button on the target layer of the sub-config's main collection;
    // it may be null.
    val targetXbBinding = getXBBindingByLayer(this, subConfig, sourceXBBinding, jumpToShift)
    val nextActivatorBinding = targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)
    // Starts from the user's delay checkbox, which a postponed mapping overrides.
    var isDelayed = delayBeforeJumpChecked && isPostponeMapping.not()
    val hasCustomActionsOnNext = if (sourceCollection is MainXBBindingCollection) {
        nextActivatorBinding?.let {
            if (nextActivatorBinding.jumpToShift == 0) {
                val hasMacro = nextActivatorBinding.macroSequence.macroSequenceCollection.isNullOrEmpty().not()
                val hasAssignedKey = nextActivatorBinding.mappedKey != KeyScanCodeV2.none
                (hasMacro || hasAssignedKey) && nextActivatorBinding.isToggle == false
            } else false
        } ?: false
    } else false

    isDelayed = isDelayed || hasCustomActionsOnNext

    // A Release activator on the target that returns to layer 0 means the layer is held only while
    // the button is down.
    val hasInstantHoldOnMain = if (sourceCollection is MainXBBindingCollection) targetXbBinding?.activatorXBBindingDictionary?.get(ActivatorType.Release)?.jumpToShift == 0 else false
    // Order matters: Toggle is tested before Hold, so when both the same-type and the Release
    // activators return to 0, the result is Toggle; a missing target or next activator falls
    // through to Custom with a null binding.
    return when {
        sourceCollection is MainXBBindingCollection && nextActivatorBinding?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Toggle, nextActivatorBinding, isDelayed)
        hasInstantHoldOnMain -> ShiftInfo(ActivatorShiftType.Hold, nextActivatorBinding, isDelayed)
        nextActivatorBinding?.jumpToShift == -1 -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding, isDelayed)
        else -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding, isDelayed)
    }
}

/**
 * Returns null when the layer has no collection or the button is neither gamepad nor peripheral;
 * the first match wins.
 */
private fun getXBBindingByLayer(
    activatorXBBinding: ActivatorXBBinding,
    subConfig: SubConfig,
    hostXBBinding: XBBinding,
    layer: Int
): XBBinding? {
    val bindingCollectionByTargetLayer = subConfig.mainXBBindingCollection.getCollectionByLayer(layer) ?: return null

    val button = hostXBBinding.controllerButton

    return when {
        // Gamepad buttons are matched by gamepadButton in the plain binding list.
        button.isGamepad -> {
            bindingCollectionByTargetLayer.bindingCollection.firstOrNull {
                it.controllerButton.gamepadButton == button.gamepadButton
            }
        }

        // Peripheral buttons are matched by keyScanCode among controllerBindings, unwrapping the
        // xbBinding.
        button.isPeripheral -> {
            val controllerBinding = bindingCollectionByTargetLayer.controllerBindings.firstOrNull {
                it.xbBinding.controllerButton.keyScanCode == button.keyScanCode
            }
            controllerBinding?.xbBinding
        }

        else -> null
    }
}

fun ActivatorXBBinding.getShiftInfo(
    sourceMaskItem: MaskItem,
    targetLayerMaskItemCollection: MaskItemCollection
): ShiftInfo? {
    // Same -1 rule as the sub-config variant.
    if (jumpToShift == -1) {
        return null
    }

    // The target binding is taken from the first mask item whose conditions match the source
    // item's conditions.
    val maskItem = targetLayerMaskItemCollection.maskItems.firstOrNull { maskItem ->
        maskItem.maskConditions.matches(sourceMaskItem.maskConditions)
    }
    val targetXbBinding = maskItem?.xbBinding
    val nextActivatorBinding: ActivatorXBBinding? = targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)

    // Toggle is tested before Hold; these two pass null as the next binding and no delay argument,
    // and only Custom carries nextActivatorBinding, which is null when no mask item matched.
    return when {
        targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Toggle, null)
        targetXbBinding?.activatorXBBindingDictionary?.get(ActivatorType.Release)?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Hold, null)
        else -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding)
    }
}
