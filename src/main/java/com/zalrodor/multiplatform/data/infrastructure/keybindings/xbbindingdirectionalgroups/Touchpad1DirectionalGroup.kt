/*
 * Specializes the shared touchpad directional group for the first trackpad by fixing its click and
 * tap buttons.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class Touchpad1DirectionalGroup : BaseTouchpadDirectionalGroup() {
    /**
     * Transient keeps these constant buttons out of serialized data.
     */
    @Transient
    override val click = GamepadButton.BTN_TRACKPAD_1_CLICK

    @Transient
    override val tap = GamepadButton.BTN_TRACKPAD_1_TAP
}
