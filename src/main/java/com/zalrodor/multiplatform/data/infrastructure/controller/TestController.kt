/*
 * Holds one controller's state as a kotlinx.serialization model, so a JSON object maps straight
 * onto the properties that BaseController declares. Each constructor parameter overrides a
 * BaseController member, and its @SerialName gives the exact JSON key, such as "ID" for id. The
 * capability flags are var, so callers can change them after decoding, while the identity fields
 * (data type, id, container id, types and family) are fixed once built.
 */
package com.zalrodor.multiplatform.data.infrastructure.controller

import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnum
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.Slot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When the class is serialized polymorphically, "TestControllerVM" is its type name, and
 * "DataType" is the discriminator key set for hierarchies rooted here. No parameter has a default
 * value, so every listed key must appear in the JSON, and nullable ones too, or decoding fails
 * with a missing-field error. Both controller-type properties go through
 * ControllerTypeEnumSerializer rather than the default enum encoding. For firstGamepadType, a JSON
 * null becomes Kotlin null.
 */
@Serializable
@SerialName("TestControllerVM")
@JsonClassDiscriminator("DataType")
public class TestController(
    @SerialName("DataType") override val dataType: String,
    @SerialName("ID") override val id: String,
    @SerialName("ContainerIdString") override val containerId: String,
    @SerialName("Types") override val types: MutableList<Long>,
    @SerialName("ControllerFamily") override val controllerFamily: ControllerFamily,
    @SerialName("HasKeyboardControllers") override var hasKeyboardControllers: Boolean,
    @SerialName("HasAnyKeyboardControllers") override var hasAnyKeyboardControllers: Boolean,
    @SerialName("HasChatpadControllers") override var hasChatpadControllers: Boolean,
    @SerialName("HasMouseControllers") override var hasMouseControllers: Boolean,
    @SerialName("HasMouseControllersWithKeypad") override var hasMouseControllersWithKeypad: Boolean,
    @SerialName("HasMouseControllersWithAnyKeypad") override var hasMouseControllersWithAnyKeypad: Boolean,
    @SerialName("HasConsumerControllers") override var hasConsumerControllers: Boolean,
    @SerialName("HasSystemControllers") override var hasSystemControllers: Boolean,
    @SerialName("HasGamepadControllers") override var hasGamepadControllers: Boolean,
    @SerialName("HasGamepadVibrateControllers") override var hasGamepadVibrateControllers: Boolean,
    @SerialName("CurrentSlot") override var currentSlot: Slot,
    @SerialName("FirstControllerType")
    @Serializable(with = ControllerTypeEnumSerializer::class)
    override var firstControllerType: ControllerTypeEnum,
    @SerialName("FirstGamepadType")
    @Serializable(with = ControllerTypeEnumSerializer::class)
    override var firstGamepadType: ControllerTypeEnum?,
    @SerialName("IsApplyForbidden") override var isApplyForbidden: Boolean,
    @SerialName("IsUnknownControllerType") override var isUnknownControllerType: Boolean,
    @SerialName("IsInvalidControllerType") override var isInvalidControllerType: Boolean,
    @SerialName("IsUnsupportedControllerType") override var isUnsupportedControllerType: Boolean,
    @SerialName("IsInitializedController") override var isInitializedController: Boolean,
    @SerialName("IsInsideCompositeDevice") override var isInsideCompositeDevice: Boolean,
    @SerialName("ControllerDisplayName") override var controllerDisplayName: String?,
    @SerialName("HasLED") override var hasLED: Boolean,
    @SerialName("IsNintendoSwitchJoyConComposite") override var isNintendoSwitchJoyConComposite: Boolean,
    @SerialName("IsBluetoothConnectionFlagPresent") override var isBluetoothConnectionFlagPresent: Boolean,
    @SerialName("IsMotorRumbleMotorPresent") override var isMotorRumbleMotorPresent: Boolean?,
    @SerialName("IsTriggerRumbleMotorPresent") override var isTriggerRumbleMotorPresent: Boolean?,
    @SerialName("IsGyroscopePresent") override var isGyroscopePresent: Boolean,
    @SerialName("IsOnline") override var isOnline: Boolean,
) : BaseController()
