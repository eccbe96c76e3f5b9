/*
 * Sealed serializable base for controllers that offer both gamepad buttons and peripheral keys,
 * satisfying both interfaces through one class.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey
import com.zalrodor.multiplatform.data.enums.GamepadButton

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In JSON, the concrete subtype is identified by an InfoType field.
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("InfoType")
sealed class BaseSupportedGamepadAndPeripheral : BaseSupportedController(), ISupportedGamepad, ISupportedPeripheral {
    /**
     * Buttons are keyed by GamepadButton, so each button appears at most once.
     */
    override abstract val buttons: Map<GamepadButton, SupportedGamepadButton>
    override abstract val keys: List<SupportedKey>
}
