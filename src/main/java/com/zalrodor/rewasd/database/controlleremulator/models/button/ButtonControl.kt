/*
 * Serializable placement of one gamepad button: position, depth, size and presence, identified to
 * BaseControl by that button.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class ButtonControl(
    val button: GamepadButton,

    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Derived from button when the object is built, so copy() with a new button also updates it;
     * equals() and hashCode() ignore it.
     */
    override val differentiator: GamepadButton = button
}
