/*
 * Holds one supported gamepad-and-peripheral entry as a kotlinx.serialization data class, filling
 * in the abstract properties of BaseSupportedGamepadAndPeripheral from JSON keys such as
 * "ControllerType", "Buttons" and "Keys".
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "GamepadAndPeripheral" is this class's serial name, and "InfoType" is set as the class
 * discriminator key. No property has a default, so every JSON key must be present, though "IconBT"
 * may be null.
 */
@Serializable
@SerialName("GamepadAndPeripheral")
@JsonClassDiscriminator("InfoType")
data class SupportedGamepadAndPeripheral(
    @Serializable(with = ControllerTypeEnumSerializer::class)
    @SerialName("ControllerType")
    override val controllerType: ControllerType,

    @SerialName("Icon")
    override val icon: String,

    @SerialName("IconBT")
    override val iconBt: String?,

    @SerialName("Buttons")
    override val buttons: Map<GamepadButton, SupportedGamepadButton>,

    @SerialName("Keys")
    override val keys: List<SupportedKey>,

    @SerialName("InfoType")
    override val infoType: SupportedControllerType
) : BaseSupportedGamepadAndPeripheral()
