package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model representing a button shown in the UI.
 */
@Serializable
data class UIButtonRes(

    /// <summary>
    /// Friendly, human-readable name for this button, or null.
    /// </summary>

    @SerialName(value = "FriendlyName")
    val friendlyName: String?,
    /// <summary>
    /// Root icon resource name.
    /// </summary>

    @SerialName(value = "IconResourceName")
    val iconResourceName: String,
    /// <summary>
    /// Extended icon resource name, or null.
    /// </summary>

    @SerialName(value = "ExtendedIconResourceName")
    val extendedIconResourceName: String?
)
