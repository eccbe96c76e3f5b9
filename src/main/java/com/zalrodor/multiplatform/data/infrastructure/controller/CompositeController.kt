/*
 * A serializable record for a controller built from several child controllers, mapped to fixed
 * JSON keys by SerialName. Nearly all properties override members of BaseController. Two computed
 * getters classify the composite: one reads the controllerType of the non-null children, the other
 * reads only the types list. Neither caches, so each call reflects the current children and types.
 */
package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.OutputGamepadInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If BaseController values are serialized polymorphically, "CompositeController" is the type tag
 * written for this class.
 */
@Serializable
@SerialName("CompositeController")
data class CompositeController(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("Guid")
    override val guid: String,
    @SerialName("IsDebug")
    override val isDebug: Boolean,
    @SerialName("Ids")
    override val ids: List<ULong>,
    @SerialName("Types")
    override val types: List<@Serializable(with = ControllerTypeEnumSerializer::class) ControllerType>,
    @SerialName("Family")
    override val family: ControllerFamily,
    @SerialName("IsOnline")
    override var isOnline: Boolean,
    @SerialName("RemapState")
    override var remapState: RemapState,
    @SerialName("OutputGamepad")
    override var outputGamepad: OutputGamepadInfo,
    @SerialName("CurrentSlot")
    override var currentSlot: Slot,
    @SerialName("IsInsideCompositeDevice")
    override var isInsideCompositeDevice: Boolean,
    @SerialName("HasLED")
    override var hasLED: Boolean,
    @SerialName("FriendlyName")
    override var friendlyName: String?,
    @SerialName("DisplayName")
    override var displayName: String,
    @SerialName("CanReinitialize")
    override var canReinitialize: Boolean,
    @SerialName("InitializedDeviceType")
    override var initializedDeviceType: String?,
    @SerialName("IsInitialized")
    override var isInitialized: Boolean,
    @SerialName("IsAmiiboApplied")
    override var isAmiiboApplied: Boolean,
    @SerialName("Children")
    var children: List<BaseController?>
) : BaseController() {
    // True when exactly two children exist and both are engine keyboard or mouse controllers.
    val isEngineKeyboardAndMouse: Boolean
        get() = try {
            val controllers = children.filterNotNull()
            // Null entries are dropped first, so a list like [a, null, b] is indexed as [a, b].
            if (controllers.count { it != null } == 2) {
                // The test is symmetric and does not require one keyboard and one mouse: [mouse,
                // keyboard], [keyboard, mouse] and [keyboard, keyboard] all yield true.
                val controllerType1 = controllers[0]!!.controllerType
                val controllerType2 = controllers[1]!!.controllerType
                ((controllerType1.isEngineControllerKeyboard() || controllerType1.isEngineControllerMouse())
                        && (controllerType2.isEngineControllerKeyboard() || controllerType2.isEngineControllerMouse()))
            } else {
                // An empty list, or one or three non-null children, lands here.
                false
            }
        } catch (_: Exception) {
            // Turns any failure into false instead of throwing from a getter.
            false
        }

    // True when both a left and a right Joy-Con are present and exactly two known types are listed.
    val isNintendoSwitchJoyConComposite: Boolean
        get() {
            // The order of the three checks matters only for speed; all must pass for true.
            if (types.none { it.isNintendoSwitchJoyConL() }) {
                return false
            }

            if (types.none { it.isNintendoSwitchJoyConR() }) {
                return false
            }

            // Unknown entries are not counted, so [JoyConL, JoyConR, Unknown] gives true, while a
            // duplicate such as [JoyConL, JoyConL, JoyConR] counts 3 and gives false.
            return types.count { it != ControllerType.Unknown } == 2
        }
}
