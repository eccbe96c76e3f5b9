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

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serializable binding of one controller button for one activator type. Field names follow the
 * PascalCase serial names, so renaming a property does not change the stored format.
 */
@Serializable
class ActivatorXBBinding(
    @SerialName("ControllerButton")
    val controllerButton: AssociatedControllerButton,
    @SerialName("ActivatorType")
    val activatorType: ActivatorType = ActivatorType.Single
) {

    @SerialName("MappedKey")
    @Contextual
    var mappedKey: BaseReWASDMapping = KeyScanCodeV2.none

    @SerialName("MacroSequenceAnnotation")
    var macroSequenceAnnotation: List<BaseMacroAnnotation> = listOf()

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

    @SerialName("IsDelayBeforeJumpChecked")
    var delayBeforeJumpChecked: Boolean = false

    @SerialName("IsPostponeMapping")
    var isPostponeMapping: Boolean = false

    /**
     * Not serialized, so it is always null right after deserialization until set again.
     */
    @Transient
    var shiftInfo: ShiftInfo? = null

    /**
     * A null and an empty description both count as no description.
     */
    val hasDescription get() = !description.isNullOrEmpty()

    val hasMappingToVirtualGamepad
        get() = when {
            isNotEmptyOneKeyVirtualMapping() ->
                (mappedKey as? KeyScanCodeV2?)?.keyScanCodeCategory == KeyScanCodeCategory.Gamepad

            // A null macro collection yields false, as does an empty one.
            isMacroMapping() -> macroSequence.macroSequenceCollection?.any { it is MacroGamepadBinding } ?: false
            else -> false
        }

    fun isRumble(): Boolean {
        return isRumbleLeftMotor ||
                isRumbleRightMotor ||
                isRumbleLeftTrigger ||
                isRumbleRightTrigger
    }

    fun isEmpty(): Boolean {
        return isEmptyIgnoreDescription() && !hasDescription
    }

    fun isEmptyIgnoreDescription(): Boolean {
        // Empty means the key, toggle, turbo, rumble, macro annotations and jump are all unset. A
        // description alone keeps isEmpty false but not this.
        return mappedKey.description.isEmpty() &&
                !isToggle &&
                !isTurbo &&
                !isRumble() &&
                macroSequenceAnnotation.isEmpty() &&
                jumpToShift == -1
    }

    fun isVirtualMappingPresent(): Boolean {
        // A shift jump alone counts as a virtual mapping, even with no key, macro or rumble.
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
        // A null collection and an empty one both mean no macro.
        return macroSequence.macroSequenceCollection.isNullOrEmpty().not()
    }

    private fun isNotEmptyOneKeyVirtualMapping(): Boolean {
        // Only the KeyScanCodeV2.none value counts as no key; any other mapping counts as set.
        return mappedKey != KeyScanCodeV2.none
    }

    fun isVirtualSwipeOrGyroPresent(): Boolean {
        return mappedKey.isVirtualSwipeOrGyro()
    }

    fun isOnlyVirtualGamepadMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && (mappedKey.isVirtualGyroTilt() || mappedKey.isVirtualTouchpadSwipeOrZoom())) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isSwipeOrZoomOrRelativeBindingPresent())

        return res
    }

    fun isGamepadStickMacroMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && mappedKey.pcKeyCategory == PCKeyCategory.GamepadStick) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isGamepadStickBindingPresent())

        return res
    }

    fun isGamepadMacroMappingPresent(): Boolean {
        val res = (isNotEmptyOneKeyVirtualMapping() && mappedKey.isGamepadOrGyroTilt()) ||
                (macroSequence.macroSequenceCollection.isNullOrEmpty().not() && macroSequence.isGamepadBindingPresent())

        return res
    }

    fun isMappingPossible(outputDevice: OutputDevice): Boolean = XBUtils.isActivatorMappingPossible(controllerButton.gamepadButton, this, outputDevice)

}
