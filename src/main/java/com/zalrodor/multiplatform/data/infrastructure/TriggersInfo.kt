package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/// <summary>
/// Gets information about any trigger capabilities of the controller
/// </summary>
@Serializable
data class TriggersInfo(
    /// <summary>
    /// Gets a value indicating whether this controller supports adaptive triggers
    /// </summary>

    @SerialName("HasAdaptive")
    val hasAdaptive: Boolean,

    /// <summary>
    /// Gets a value indicating whether this controller supports analog triggers
    /// </summary>

    @SerialName("HasAnalog")
    val hasAnalog: Boolean
)
