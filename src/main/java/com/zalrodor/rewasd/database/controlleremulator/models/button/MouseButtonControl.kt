/*
 * Describes a serializable control for one mouse button, with position, depth, size and a presence
 * flag that defaults to true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class MouseButtonControl(
    val button: MouseButton,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Recomputed from button on each read rather than stored.
     */
    override val differentiator get() = button
}
