/*
 * Serializable touchpad data class that overrides BaseControl's x, y, z, width, height and
 * presence properties, with presence defaulting to true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class TouchpadControl(
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {

    /**
     * Yields the JVM class name; "touchpad" is used only if that name is null.
     */
    override val differentiator: String
        get() = this.javaClass.name ?: "touchpad"

}
