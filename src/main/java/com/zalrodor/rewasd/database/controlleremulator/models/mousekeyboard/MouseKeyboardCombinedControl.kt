/*
 * A serializable control holding its own settings plus the BaseControl position, z, size and
 * presence values.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class MouseKeyboardCombinedControl(
    val settings: MouseKeyboardCombinedControlSettings = MouseKeyboardCombinedControlSettings(),
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true
) : BaseControl() {
    /**
     * Yields this class's fully qualified runtime name as its differentiator string.
     */
    override val differentiator: String
        get() = this.javaClass.name ?: "mousekeyboard"
}
