/*
 * Serializable thumbstick control that carries the stick's type, its settings, and the position,
 * size and z fields it overrides from BaseControl.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.thumbstick

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class ThumbstickControl(
    val stickType: StickType,

    val settings: ThumbstickSettings,

    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var height: Float,
    override var width: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Set once from stickType at construction; because stickType is a val, the two always match,
     * including on copies.
     */
    override val differentiator: StickType = stickType
}
