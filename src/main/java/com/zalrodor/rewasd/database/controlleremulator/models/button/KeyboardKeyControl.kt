package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import kotlinx.serialization.Serializable

/**
 * Equality covers key, position, size and isPresent; input without isPresent deserializes it as
 * true.
 */
@Serializable
data class KeyboardKeyControl(
    val key: UByte,
    override var x: Float,
    override var y: Float,
    override var z: Int,
    override var width: Float,
    override var height: Float,
    override var isPresent: Boolean = true,
) : BaseControl() {
    // Serialized but kept out of equals/hashCode/copy; falls back to the key when absent.
    override val differentiator: UByte = key
}
