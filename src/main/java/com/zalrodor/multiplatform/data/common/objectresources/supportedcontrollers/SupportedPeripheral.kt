/*
 * Describes one supported peripheral for kotlinx.serialization JSON, mapping PascalCase keys such
 * as "Icon" and "Keys" onto properties that BaseSupportedPeripheral declares.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.ControllerTypeEnumSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic decoding, an "InfoType" value of "Peripheral" selects this class; ControllerType
 * is read through ControllerTypeEnumSerializer, and only IconBT may be null.
 */
@Serializable
@SerialName("Peripheral")
@JsonClassDiscriminator(discriminator = "InfoType")
data class SupportedPeripheral(
    @SerialName("ControllerType")
    @Serializable(with = ControllerTypeEnumSerializer::class)
    override val controllerType: ControllerType,
    @SerialName("Icon")
    override val icon: String,
    @SerialName("IconBT")
    override val iconBt: String?,
    @SerialName("Keys")
    override val keys: List<SupportedKey>,
    @SerialName("InfoType")
    override val infoType: SupportedControllerType
) : BaseSupportedPeripheral()
