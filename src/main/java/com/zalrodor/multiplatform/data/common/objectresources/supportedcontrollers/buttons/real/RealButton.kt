package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.real

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A representation of a real button.
 */
@Serializable
data class RealButton(

    /// <summary>
    /// The button, or null.
    /// </summary>

    @SerialName(value = "Button")
    val button: GamepadButton?,

    /// <summary>
    /// The button used in digital mode, or null.
    /// </summary>

    @SerialName(value = "DigitalModeButton")
    val digitalModeButton: GamepadButton?,

    /// <summary>
    /// Whether an unmapped button should resolve to null.
    /// </summary>

    @SerialName(value = "NullIfUnmapped")
    val nullIfUnmapped: Boolean
)
