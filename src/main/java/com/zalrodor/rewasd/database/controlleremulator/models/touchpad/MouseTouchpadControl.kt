/*
 * Holds a serializable touchpad-style mouse control that pairs touchpad settings with wheel
 * settings, which default to MouseWheelSettings(). It also carries the x, y, z, width, height and
 * isPresent fields that BaseControl requires.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings
import kotlinx.serialization.Serializable

@Serializable
data class MouseTouchpadControl(
    val settings: MouseTouchpadSettings,
    val wheelSettings: MouseWheelSettings = MouseWheelSettings(),
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Reports the runtime class's fully qualified JVM name as the differentiator.
     */
    override val differentiator: String
        get() = javaClass.name ?: "mouseTouchpad"
}
