/*
 * Holds one saved crosshair setting as an immutable value, read and written through
 * kotlinx.serialization with each property stored under a capitalized serial name such as "Guid".
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs zColor to be serializable too, because no custom serializer is
 * given for the color field.
 */
@Serializable
data class Crosshair constructor
(
  @SerialName("Guid") val guid: String,
  @SerialName("Name") val name: String,
  @SerialName("CrosshairResourceIdx") val crosshairResourceIdx: Int,
  @SerialName("Color") val color: zColor,
  @SerialName("Opacity") val opacity: Int,
  @SerialName("Size") val size: Int,
  @SerialName("Thickness") val thickness: Int,
  @SerialName("HorizontalDelta") val horizontalDelta: Int,
  @SerialName("VerticalDelta") val verticalDelta: Int
)
