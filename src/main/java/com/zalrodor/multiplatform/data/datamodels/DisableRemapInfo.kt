package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Information needed to disable key remapping.
 *
 * @property guid Guid of the device, may be null.
 *
 */
@Serializable
data class DisableRemapInfo(
    @SerialName("Guid") val guid: String?,
)
