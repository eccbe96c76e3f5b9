/*
 * Fills in the second trackpad's click and tap gamepad buttons for the serializable touchpad
 * directional group base.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class Touchpad2DirectionalGroup : BaseTouchpadDirectionalGroup() {

    /**
     * Transient keeps these fixed buttons out of serialized data, so each instance sets them
     * itself.
     */
    @Transient
    override val click = GamepadButton.BTN_TRACKPAD_2_CLICK

    @Transient
    override val tap = GamepadButton.BTN_TRACKPAD_2_TAP
}
