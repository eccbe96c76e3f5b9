/*
 * Holds one supported gamepad's icons and button map, decoded from JSON keys like "Icon" and
 * "Buttons" into the properties of BaseSupportedGamepad. iconBt is the only nullable field.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic decoding selects this class when the "InfoType" discriminator reads "Gamepad".
 * ControllerType is decoded through ControllerTypeEnumSerializer instead of default enum handling.
 */
@SerialName("Gamepad")
@Serializable
@JsonClassDiscriminator("InfoType")
data class SupportedGamepad(
    @Serializable(with = ControllerTypeEnumSerializer::class)
    @SerialName("ControllerType")
    override val controllerType: ControllerType,
    @SerialName("Icon")
    override val icon: String,
    @SerialName("IconBT")
    override val iconBt: String?,
    @SerialName("Buttons")
    override val buttons: Map<GamepadButton, SupportedGamepadButton>,
    @SerialName("InfoType")
    override val infoType: SupportedControllerType
) : BaseSupportedGamepad()
