/*
 * Serializable data model pairing KeyboardSettings with the position, z value, size and presence
 * fields it overrides from BaseControl; isPresent defaults to true.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.keyboard

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

@Serializable
data class KeyboardControl(
    val settings: KeyboardSettings,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true,
) : BaseControl() {
    /**
     * The differentiator is this class's fully qualified JVM name, which sets KeyboardControl
     * apart from other BaseControl types.
     */
    override val differentiator get() = KeyboardControl::class.java.name ?: "keyboard"
}
