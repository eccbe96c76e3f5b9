/*
 * Holds a radial-menu icon that serializes under the name "Standard", which lets polymorphic
 * RadialMenuIcon decoding pick this class; each property maps to a capitalized key.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Standard")
data class StandardIcon(
    @SerialName("IconType")
    override val iconType: String,
    @SerialName("Resource")
    override val resource: String,
    @SerialName("Description")
    override val description: String?,
    @SerialName("Categories")
    override val categories: List<String>
) : RadialMenuIcon()
