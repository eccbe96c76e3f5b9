/*
 * Holds a serializable description of one game controller, read from and written to JSON whose
 * PascalCase keys are fixed per field by the serial names. Fields declared `override` satisfy the
 * `BaseController` contract. The rest carry device details such as connection, firmware, sensors
 * and battery. Declared as `val` or `var` to separate fixed identity from state that can change.
 * `isApplyForbidden` combines the base rule with two checks computed here from `isInitialized`,
 * `controllerType` and `isInvalidType`.
 */
package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.enums.BatteryChargingState
import com.zalrodor.multiplatform.data.enums.ConnectionType
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.BatteryInfo
import com.zalrodor.multiplatform.data.infrastructure.ManufacturerInfo
import com.zalrodor.multiplatform.data.infrastructure.MotorsInfo
import com.zalrodor.multiplatform.data.infrastructure.OutputGamepadInfo
import com.zalrodor.multiplatform.data.infrastructure.SensorsInfo
import com.zalrodor.multiplatform.data.infrastructure.TriggersInfo
import com.zalrodor.multiplatform.data.infrastructure.VersionInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@SerialName("Controller")
@Serializable
@JsonClassDiscriminator("DataType")
public class Controller(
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
    @SerialName("ControllerType")
    @Serializable(with = ControllerTypeEnumSerializer::class)
    override val controllerType: ControllerType,
    @SerialName("ConnectionType")
    val connectionType: ConnectionType,
    @SerialName("ManufacturerInfo")
    val manufacturerInfo: ManufacturerInfo,
    @SerialName("FirmwareVersion")
    val firmwareVersion: VersionInfo,
    @SerialName("TriggersInfo")
    val triggersInfo: TriggersInfo,
    @SerialName("MotorsInfo")
    val motorsInfo: MotorsInfo,
    @SerialName("SensorsInfo")
    val sensorsInfo: SensorsInfo,
    @SerialName("BatteryInfo")
    var batteryInfo: BatteryInfo?,
    @SerialName("IsMasterAddressPresent")
    var isMasterAddressPresent: Boolean,
    @SerialName("MasterBthAddr")
    val masterBthAddr: ULong,
    @SerialName("IsBluetoothConnection")
    var isBluetoothConnection: Boolean,
    @SerialName("HasTouchpad")
    var hasTouchpad: Boolean,
    @SerialName("HasChatpad")
    var hasChatpad: Boolean,
    @SerialName("IsExclusiveAccessSupported")
    var isExclusiveAccessSupported: Boolean,
    @SerialName("IsRightHandDevice")
    var isRightHandDevice: Boolean,
    @SerialName("IsPhysicalOutputAndDebugSupported")
    var isPhysicalOutputAndDebugSupported: Boolean,
    @SerialName("IsInvalidType")
    val isInvalidType: Boolean,
) : BaseController() {

    // Forbidden when any of three conditions holds, checked in order and stopping at the first
    // true one. For example, with the base rule false, `isInitialized` false, `controllerType`
    // `_8BitDo` and `isInvalidType` false, the result is true.
    override val isApplyForbidden: Boolean get() =
        super.isApplyForbidden ||
                isNonInitialized8BitDo() ||
                isInvalidType


    // A null `batteryInfo` gives false, because the safe call yields null and null never equals
    // `Active`. Any charging state other than `Active` also gives false.
    fun isCharging(): Boolean =
        batteryInfo?.chargingState == BatteryChargingState.Active


    // Both conditions must hold. An initialized `_8BitDo` device gives false, and an uninitialized
    // device of any other type also gives false.
    fun isNonInitialized8BitDo(): Boolean =
        !isInitialized && controllerType == ControllerType._8BitDo
}
