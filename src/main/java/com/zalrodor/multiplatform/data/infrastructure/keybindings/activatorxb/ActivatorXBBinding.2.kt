package com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb

import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.helpers.ShiftInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.BaseXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItem
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.matches
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfig
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2

/**
 * Finds this button's binding on the layer given by jumpToShift and classifies the jump. Returns
 * null when there is no jump (-1).
 */
fun ActivatorXBBinding.getShiftInfo(
    subConfig: SubConfig,
    sourceCollection: BaseXBBindingCollection,
    sourceXBBinding: XBBinding
): ShiftInfo? {
    if (jumpToShift == -1) {
        return null
    }

    val targetXbBinding = getXBBindingByLayer(this, subConfig, sourceXBBinding, jumpToShift)
    val nextActivatorBinding = targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)
    // Delay applies only when the delay option is checked and mapping is not postponed. It can be
    // forced on below.
    var isDelayed = delayBeforeJumpChecked && isPostponeMapping.not()
    // Only main-collection sources qualify. A next binding that jumps back to layer 0 and has a
    // macro or key, with isToggle exactly false, forces a delay.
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

    // A Release activator on the target that jumps to 0 means the layer is held, not toggled.
    val hasInstantHoldOnMain = if (sourceCollection is MainXBBindingCollection) targetXbBinding?.activatorXBBindingDictionary?.get(ActivatorType.Release)?.jumpToShift == 0 else false
    // Order matters: Toggle is checked before Hold, so a target with both resolves to Toggle.
    return when {
        sourceCollection is MainXBBindingCollection && nextActivatorBinding?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Toggle, nextActivatorBinding, isDelayed)
        hasInstantHoldOnMain -> ShiftInfo(ActivatorShiftType.Hold, nextActivatorBinding, isDelayed)
        nextActivatorBinding?.jumpToShift == -1 -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding, isDelayed)
        else -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding, isDelayed)
    }
}

/**
 * Returns null when the layer has no collection or the button is neither gamepad nor peripheral.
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
        button.isGamepad -> {
            bindingCollectionByTargetLayer.bindingCollection.firstOrNull {
                it.controllerButton.gamepadButton == button.gamepadButton
            }
        }

        // Peripheral keys are matched by keyScanCode inside controllerBindings, not
        // bindingCollection.
        button.isPeripheral -> {
            val controllerBinding = bindingCollectionByTargetLayer.controllerBindings.firstOrNull {
                it.xbBinding.controllerButton.keyScanCode == button.keyScanCode
            }
            controllerBinding?.xbBinding
        }

        else -> null
    }
}

/**
 * Mask variant: the target is the first mask item whose conditions match the source's.
 */
fun ActivatorXBBinding.getShiftInfo(
    sourceMaskItem: MaskItem,
    targetLayerMaskItemCollection: MaskItemCollection
): ShiftInfo? {
    if (jumpToShift == -1) {
        return null
    }

    val maskItem = targetLayerMaskItemCollection.maskItems.firstOrNull { maskItem ->
        maskItem.maskConditions.matches(sourceMaskItem.maskConditions)
    }
    val targetXbBinding = maskItem?.xbBinding
    val nextActivatorBinding: ActivatorXBBinding? = targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)

    return when {
        // Toggle and Hold carry no binding here, unlike the other overload.
        targetXbBinding?.activatorXBBindingDictionary?.get(activatorType)?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Toggle, null)
        targetXbBinding?.activatorXBBindingDictionary?.get(ActivatorType.Release)?.jumpToShift == 0 -> ShiftInfo(ActivatorShiftType.Hold, null)
        else -> ShiftInfo(ActivatorShiftType.Custom, nextActivatorBinding)
    }
}
