/*
 * Holds a serializable on-screen gamepad button control: the button, its settings, and mutable
 * placement and size fields, with isPresent defaulting to true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class ControlPadButtonControl(
    val button: GamepadButton,
    val settings: ControlPadButtonSettings,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * The button is this control's differentiator; being a val, it stays fixed while the layout
     * fields can change.
     */
    override val differentiator = button
}
