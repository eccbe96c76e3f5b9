/*
 * Models one saved controller mapping profile as a kotlinx.serialization data class whose fields
 * are written under PascalCase keys. It holds bindings, directional groups, mouse, repeat and
 * vibration settings, and a list of shift layers. The isEmpty getter looks for content in the
 * shift layers, four rotation values and four vibration settings before deferring to the base
 * class. getCollectionByLayer turns a layer number into this object or one of its shift
 * collections, and copyAndApply builds an altered copy.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.KeyboardRepeatRate
import com.zalrodor.multiplatform.data.infrastructure.AdaptiveTriggerSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.controllerbindings.ControllerBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.AdditionalStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.DPADDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.GyroTiltDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.LeftStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.MouseDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.RightStickDirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.Touchpad1DirectionalGroup
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups.Touchpad2DirectionalGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the serialized input takes its default here; the repeat rate and mouse
 * defaults are read from Info.constants each time an instance is built without them.
 */
@Serializable
data class MainXBBindingCollection(
    @SerialName("BindingCollection")
    override var bindingCollection: MutableList<XBBinding> = ArrayList(),
    @SerialName("AppName")
    override var appName: String? = null,
    @SerialName("AnalogButtons")
    var analogButtons: Map<GamepadButton, ZoneValues> = mapOf(),
    @SerialName("ControllerBindings")
    override var controllerBindings: MutableList<ControllerBinding> = ArrayList(),
    @SerialName("AdaptiveLeftTriggerSettings")
    override var adaptiveLeftTriggerSettings: AdaptiveTriggerSettings? = null,
    @SerialName("AdaptiveRightTriggerSettings")
    override var adaptiveRightTriggerSettings: AdaptiveTriggerSettings? = null,
    @SerialName("LeftStickDirectionalGroup")
    override var leftStickDirectionalGroup: LeftStickDirectionalGroup? = null,
    @SerialName("RightStickDirectionalGroup")
    override var rightStickDirectionalGroup: RightStickDirectionalGroup? = null,
    @SerialName("AdditionalStickDirectionalGroup")
    override var additionalStickDirectionalGroup: AdditionalStickDirectionalGroup? = null,
    @SerialName("MouseDirectionalGroup")
    override var mouseDirectionalGroup: MouseDirectionalGroup? = null,
    @SerialName("GyroTiltDirectionalGroup")
    override var gyroTiltDirectionalGroup: GyroTiltDirectionalGroup? = null,
    @SerialName("Touchpad1DirectionalGroup")
    override var touchpad1DirectionalGroup: Touchpad1DirectionalGroup? = null,
    @SerialName("Touchpad2DirectionalGroup")
    override var touchpad2DirectionalGroup: Touchpad2DirectionalGroup? = null,
    @SerialName("DpadDirectionalGroup")
    override var dpadDirectionalGroup: DPADDirectionalGroup? = null,
    @SerialName("VirtualKeyboardRepeatRate")
    var virtualKeyboardRepeatRate: KeyboardRepeatRate = Info.constants.virtualKeyboardRepeatRate,
    @SerialName("MouseSensitivity")
    var mouseSensitivity: Int = Info.constants.mouseSensitivity,
    @SerialName("MouseDeflection")
    var mouseDeflection: Int = Info.constants.mouseDeflection,
    @SerialName("WheelDeflection")
    var wheelDeflection: Int = Info.constants.wheelDeflection,
    @SerialName("MouseAcceleration")
    var mouseAcceleration: Int = Info.constants.mouseAcceleration,
    @SerialName("ShiftXBBindingCollections")
    var shiftXBBindingCollections: List<ShiftXBBindingCollection> = listOf(),
    @SerialName("GamepadVibrationMainLeft")
    var gamepadVibrationMainLeft: VibrationSettings = VibrationSettings(),
    @SerialName("GamepadVibrationMainRight")
    var gamepadVibrationMainRight: VibrationSettings = VibrationSettings(),
    @SerialName("GamepadVibrationTriggerLeft")
    var gamepadVibrationTriggerLeft: VibrationSettings = VibrationSettings(),
    @SerialName("GamepadVibrationTriggerRight")
    var gamepadVibrationTriggerRight: VibrationSettings = VibrationSettings(),
    @SerialName("IsHardwareDeadzoneLeftTrigger")
    var isHardwareDeadzoneLeftTrigger: Boolean = false,
    @SerialName("IsHardwareDeadzoneRightTrigger")
    var isHardwareDeadzoneRightTrigger: Boolean = false,
    @SerialName("Comment")
    var comment: String? = null,
    @SerialName("Author")
    var author: String? = null,
    @SerialName("Description")
    override var description: String? = null,
    @SerialName("IsSameScrollDelta")
    override var isSameScrollDelta: Boolean = true,
    @SerialName("HidePhysicalGamepad")
    var hidePhysicalGamepad: Boolean = false,
    @SerialName("AssociatedCrosshairGuid")
    override var associatedCrosshairGuid: String = "00000000-0000-0000-0000-000000000000",
    @SerialName("RumbleMode")
    val rumbleMode: String = "Legacy",
) : BaseXBBindingCollection() {
    // Returns false at the first sign of content: any shift layer that is not empty makes the
    // whole profile non-empty, even if this layer itself holds nothing.
    override val isEmpty: Boolean get() {
        for (shiftCollection in shiftXBBindingCollections) {
            if (!shiftCollection.isEmpty) {
                return false
            }
        }
        // A missing group counts as non-empty
        if (leftStickDirectionalGroup?.rotation != 0) {
            return false
        }
        // Only the left stick, right stick and both touchpad groups have their rotation checked in
        // this getter; the additional stick, mouse, gyro tilt and dpad groups are not looked at
        // here.
        if (rightStickDirectionalGroup?.rotation != 0) {
            return false
        }
        if (touchpad1DirectionalGroup?.rotation != 0) {
            return false
        }
        if (touchpad2DirectionalGroup?.rotation != 0) {
            return false
        }
        // Each of the four vibration settings must report isDefault; changing any one of them
        // marks the profile as non-empty.
        if (!gamepadVibrationMainLeft.isDefault) {
            return false
        }
        if (!gamepadVibrationMainRight.isDefault) {
            return false
        }
        if (!gamepadVibrationTriggerLeft.isDefault) {
            return false
        }
        if (!gamepadVibrationTriggerRight.isDefault) {
            return false
        }
        // Reached only when every check above passed, so the base class decides from its own
        // members.
        return super.isEmpty
    }

    // Layer 0 is this collection, higher layers are the shift collections, -1 is none
    fun getCollectionByLayer(layer: Int): BaseXBBindingCollection? = when (layer) {
        -1 -> null
        // Layer n from 1 upward reads index n - 1, so layer 2 gives shiftXBBindingCollections[1];
        // a layer past the end of the list, or below -1, lands on an invalid index and the list
        // access throws IndexOutOfBoundsException.
        0 -> this
        else -> shiftXBBindingCollections[layer - 1]
    }
}

/**
 * The data-class copy is shallow: reassigning a property inside action changes only the result,
 * but mutating a shared object such as bindingCollection or a directional group also changes the
 * receiver.
 */
fun MainXBBindingCollection.copyAndApply(action: MainXBBindingCollection.() -> Unit) : MainXBBindingCollection {
    val result = this.copy()
    // action runs with the copy as its receiver, so unqualified property names inside it refer to
    // the copy.
    action(result)
    return result
}
