/*
 * Sealed serializable base for controllers exposing only gamepad buttons, combining the controller
 * base with ISupportedGamepad.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedGamepadButton
import com.zalrodor.multiplatform.data.enums.GamepadButton

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In JSON, subtypes are told apart by an InfoType field, an experimental serialization feature
 * that needs this opt-in.
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("InfoType")
sealed class BaseSupportedGamepad: BaseSupportedController(), ISupportedGamepad {
    override abstract val buttons: Map<GamepadButton, SupportedGamepadButton>
}
