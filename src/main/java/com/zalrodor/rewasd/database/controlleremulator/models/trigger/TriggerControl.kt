/*
 * Serializable trigger control holding its trigger type and settings plus the x, y, z, width,
 * height and isPresent values BaseControl declares.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.trigger

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class TriggerControl(
    val triggerType: TriggerType,
    val settings: TriggerSettings,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true,
) : BaseControl() {

    /**
     * Two controls with the same triggerType share a differentiator, whatever their settings or
     * placement.
     */
    override val differentiator = triggerType
}
