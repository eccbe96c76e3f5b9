/*
 * A kotlinx.serialization model of one shift layer of controller bindings, mapping each property
 * to a PascalCase key through SerialName. It overrides members of BaseXBBindingCollection and adds
 * shiftModificatorNum and shiftType. Properties with initializers are optional when decoding: an
 * absent key leaves the default shown here.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.enums.ShiftType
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
 * The SerialName keys below form the stored format. Renaming a Kotlin property is harmless, but
 * changing a SerialName string stops previously saved data from mapping to that property.
 */
@Serializable
class ShiftXBBindingCollection : BaseXBBindingCollection() {
    /**
     * Starts as a new empty mutable list, so callers can add bindings without a null check.
     */
    @SerialName("BindingCollection")
    override var bindingCollection: MutableList<XBBinding> = mutableListOf()
    @SerialName("AppName")
    override var appName: String? = null
    @SerialName("ControllerBindings")
    override var controllerBindings: MutableList<ControllerBinding> = mutableListOf()
    @SerialName("AdaptiveLeftTriggerSettings")
    override var adaptiveLeftTriggerSettings: AdaptiveTriggerSettings? = null
    @SerialName("AdaptiveRightTriggerSettings")
    override var adaptiveRightTriggerSettings: AdaptiveTriggerSettings? = null
    /**
     * Declared here rather than overridden, so only this subclass carries it. It is 0 when the key
     * is absent.
     */
    @SerialName("ShiftModificatorNum")
    var shiftModificatorNum: Int = 0
    /**
     * Falls back to ShiftType.Common when the key is missing.
     */
    @SerialName("ShiftType")
    var shiftType: ShiftType = ShiftType.Common
    /**
     * Each directional group is nullable and starts null, so code that reads a group must handle
     * it being absent.
     */
    @SerialName("LeftStickDirectionalGroup")
    override var leftStickDirectionalGroup: LeftStickDirectionalGroup? = null
    @SerialName("RightStickDirectionalGroup")
    override var rightStickDirectionalGroup: RightStickDirectionalGroup? = null
    @SerialName("AdditionalStickDirectionalGroup")
    override var additionalStickDirectionalGroup: AdditionalStickDirectionalGroup? = null
    @SerialName("MouseDirectionalGroup")
    override var mouseDirectionalGroup: MouseDirectionalGroup? = null
    @SerialName("GyroTiltDirectionalGroup")
    override var gyroTiltDirectionalGroup: GyroTiltDirectionalGroup? = null
    @SerialName("Touchpad1DirectionalGroup")
    override var touchpad1DirectionalGroup: Touchpad1DirectionalGroup? = null
    @SerialName("Touchpad2DirectionalGroup")
    override var touchpad2DirectionalGroup: Touchpad2DirectionalGroup? = null
    @SerialName("DpadDirectionalGroup")
    override var dpadDirectionalGroup: DPADDirectionalGroup? = null
    /**
     * Defaults to true when the key is missing.
     */
    @SerialName("IsSameScrollDelta")
    override var isSameScrollDelta: Boolean = true
    @SerialName("Description")
    override var description: String? = null
    /**
     * Unlike the other strings here, this one is non-nullable, so a JSON null for this key fails
     * decoding under default settings.
     */
    @SerialName("AssociatedCrosshairGuid")
    override var associatedCrosshairGuid: String = "00000000-0000-0000-0000-000000000000"
}
