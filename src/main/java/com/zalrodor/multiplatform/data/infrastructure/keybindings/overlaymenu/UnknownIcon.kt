/*
 * Supplies one fixed RadialMenuIcon with placeholder values and no explicit serial name.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.Serializable

@Serializable
object UnknownIcon : RadialMenuIcon() {
    override val iconType: String = "Unknown"
    override val resource: String = ""
    override val description: String? = null
    override val categories: List<String> = emptyList()
    /**
     * Equality checks only the type, and the hash comes from the constant iconType, so equal
     * values always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is UnknownIcon
    }

    override fun hashCode(): Int {
        return iconType.hashCode()
    }
}
