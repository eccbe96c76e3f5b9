/*
 * Carries a device's description strings and its vendor and product ids, read from capitalized
 * serialized keys.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing; both ids are unsigned 16-bit
 * values.
 */
@Serializable
data class ManufacturerInfo(
    @SerialName("Description")
    val description: String,

    @SerialName("ContainerDescription")
    val containerDescription: String,

    @SerialName("Name")
    val name: String,

    @SerialName("ProductName")
    val productName: String,

    @SerialName("VendorId")
    val vendorId: UShort,

    @SerialName("ProductId")
    val productId: UShort
)
