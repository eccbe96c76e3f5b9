/*
 * Holds one nullable overlay menu circle, serialized under the field name "Menu".
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class OverlayMenuVM(@SerialName("Menu") val menu: OverlayMenuCircle?)
