/*
 * Describes one slider as a serializable data record that extends BaseControl, holding its
 * SliderType and SliderSettings, mutable x, y, z, width and height values, and an isPresent flag
 * that defaults to true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.slider

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class SliderControl(
    val sliderType: SliderType,
    val settings: SliderSettings,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true,
): BaseControl() {
    /**
     * Set once from sliderType at construction; since sliderType is a val, they stay equal, and
     * copy() with a new sliderType builds a new object whose differentiator matches.
     */
    override val differentiator: SliderType = sliderType
}
