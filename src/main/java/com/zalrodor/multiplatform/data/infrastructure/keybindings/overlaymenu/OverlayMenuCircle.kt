/*
 * Holds the settings of one circular overlay menu, converted to and from serialized form by
 * kotlinx.serialization, with each property bound to a PascalCase key through its SerialName.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sectors is the only nullable property, so it may hold null; no property has a default, so every
 * key is required, and offsets and the animation flag stay strings.
 */
@Serializable
data class OverlayMenuCircle(
    @SerialName("Sectors")
    val sectors: List<SectorItem>?,
    @SerialName("IsTintedBackground")
    val isTintedBackground: Boolean,
    @SerialName("Monitor")
    val monitor: String,
    @SerialName("Scale")
    val scale: Int,
    @SerialName("TintBackground")
    val tintBackground: Int,
    @SerialName("DelayControls")
    val delayControls: Int,
    @SerialName("IsDelayBeforeOpening")
    val isDelayBeforeOpening: Boolean,
    @SerialName("DelayBeforeOpening")
    val delayBeforeOpening: Int,
    @SerialName("HorizontalAlignment")
    val horizontalAlignment: String,
    @SerialName("VerticalAlignment")
    val verticalAlignment: String,
    @SerialName("HorizontalOffset")
    val horizontalOffset: String,
    @SerialName("VerticalOffset")
    val verticalOffset: String,
    @SerialName("IsAnimationAllowed")
    val isAnimationAllowed: String
)
