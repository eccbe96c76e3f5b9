/*
 * Serializable record tying a gamepad button's UI resources to a virtual flag and an optional real
 * button.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.real.RealButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are encoded and decoded under the capitalized SerialName keys, so realButton may be null.
 */
@Serializable
data class SupportedGamepadButton(
    @SerialName("UiRes") val uiRes: UIButtonRes,

    @SerialName("IsVirtual") val isVirtual: Boolean,
    @SerialName("RealButton") val realButton: RealButton?
)
