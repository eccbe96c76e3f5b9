/*
 * Describes a serializable on-screen control made of several gamepad buttons, placed by x, y and z
 * and sized by width and height.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.group

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class ButtonGroupControl(
    val buttons: List<GamepadButton>,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true,
) : BaseControl() {
    /**
     * The differentiator is this same buttons list, so its order carries over.
     */
    override val differentiator: List<GamepadButton> = buttons
}
