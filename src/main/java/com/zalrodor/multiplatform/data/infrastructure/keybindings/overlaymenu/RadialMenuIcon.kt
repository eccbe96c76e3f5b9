/*
 * Abstract serializable base for radial menu icons, where the JSON field "IconType" names the
 * concrete subclass during polymorphic decoding.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("IconType")
abstract class RadialMenuIcon {
    abstract val resource: String
    abstract val description: String?
    abstract val categories:  List<String>
    abstract val iconType:  String

}
