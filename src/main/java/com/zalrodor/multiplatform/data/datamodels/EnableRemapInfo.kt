package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.infrastructure.EnableRemapBundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Information needed to enable key remapping.
 *
 * @property guid Guid of the device, may be null.
 * @property bundle Bundle containing all remap information.
 * @property remapNoToggled to remap a non toggled key true. Default: true
 *
 */
@Serializable
data class EnableRemapInfo(
    @SerialName("Guid") val guid: String?,
    @SerialName("Bundle")val bundle: EnableRemapBundle,
    @SerialName("RemapNoToggled") val remapNoToggled: Boolean = true,
)
