/*
 * Holds a radial-menu icon that serializes under the name "User". It has the same fields and
 * capitalized keys as StandardIcon and differs only in that name.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("User")
data class UserIcon(
    @SerialName("IconType")
    override val iconType: String,
    @SerialName("Resource")
    override val resource: String,
    @SerialName("Description")
    override val description: String?,
    @SerialName("Categories")
    override val categories: List<String>
) : RadialMenuIcon()
