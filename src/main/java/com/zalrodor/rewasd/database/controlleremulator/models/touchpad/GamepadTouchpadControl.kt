/*
 * Describes a serializable touchpad control: its settings plus the x and y coordinates, z value,
 * width, height and presence flag that it overrides from BaseControl, with isPresent defaulting to
 * true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class GamepadTouchpadControl(
    var settings: GamepadTouchpadSettings,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Returns the fully qualified name of the runtime class.
     */
    override val differentiator: String
        get() = this.javaClass.name ?: "touchpad"
}
