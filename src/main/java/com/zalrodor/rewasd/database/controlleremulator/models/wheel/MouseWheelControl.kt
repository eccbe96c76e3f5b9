/*
 * Serializable mouse-wheel control that overrides BaseControl's position, z, size and presence
 * properties and adds its own settings; settings and isPresent fall back to defaults when omitted.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.wheel

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

/**
 * Модель зоны для Mouse Wheel (колесико мыши).
 */
@Serializable
data class MouseWheelControl(
    val settings: MouseWheelSettings = MouseWheelSettings(),
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {

    /**
     * Computed on each read from the instance's runtime JVM class name.
     */
    override val differentiator: String get() = javaClass.name ?: "mouseWheel"
}
