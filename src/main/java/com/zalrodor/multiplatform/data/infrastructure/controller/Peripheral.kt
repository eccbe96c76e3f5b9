/*
 * Models a peripheral device such as a keyboard or mouse as a serializable controller that groups
 * child controllers. Its controller type is not stored but derived from the first child that
 * matches the peripheral's physical type. Applying to it is blocked when the base class blocks it
 * or when the physical type is still Unknown.
 */
package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.PeripheralPhysicalType
import com.zalrodor.multiplatform.data.enums.PeripheralType
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.OutputGamepadInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When decoding polymorphically, a "DataType" key in the JSON with the value
 * "PeripheralController" selects this class.
 */
@JsonClassDiscriminator("DataType")
@SerialName("PeripheralController")
@Serializable
data class Peripheral(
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
    @SerialName("Controllers")
    var controllers: List<BaseController>,
    @SerialName("PeripheralPhysicalType")
    var peripheralPhysicalType: PeripheralPhysicalType,
    @SerialName("PeripheralType")
    var peripheralType: PeripheralType,
) : BaseController() {
    // This is recomputed on every read from the current children, and because the getter has no
    // backing field it is not serialized.
    override val controllerType: ControllerType
        get() = when (peripheralPhysicalType) {
            // An Unknown physical type skips the child search and falls through to
            // ControllerType.Unknown.
            PeripheralPhysicalType.Unknown -> null
            // For example, children of type [mouse, keyboard] on a Keyboard peripheral yield the
            // keyboard child's type, because the search keeps list order and skips the mouse.
            PeripheralPhysicalType.Keyboard -> controllers.firstOrNull {
                it.controllerType.isAnyKeyboardTypes()
            }?.controllerType
            // With no mouse-typed child, or an empty list, the result is null and becomes
            // ControllerType.Unknown.
            PeripheralPhysicalType.Mouse -> controllers.firstOrNull {
                it.controllerType.isMouse()
            }?.controllerType
        } ?: ControllerType.Unknown

    fun isNonInitializedPeripheralController(): Boolean {
        return peripheralPhysicalType == PeripheralPhysicalType.Unknown
    }

    // The base rule is checked first, and an Unknown physical type adds a further block.
    override val isApplyForbidden: Boolean get() {
        return super.isApplyForbidden || isNonInitializedPeripheralController()
    }
}
