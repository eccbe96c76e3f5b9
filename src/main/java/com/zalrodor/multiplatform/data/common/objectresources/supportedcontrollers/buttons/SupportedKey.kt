/*
 * Serializable record describing a supported key by its description, optional alternate and
 * friendly names, and an icon resource name.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only altDescription and friendlyName accept null.
 */
@Serializable
data class SupportedKey(
    @SerialName("Description") val description: String,
    @SerialName("AltDescription") val altDescription: String?,
    @SerialName("FriendlyName") val friendlyName: String?,
    @SerialName("IconResourceName") val iconResourceName: String,
)
