/*
 * Holds a four-part version number, each part an unsigned 16-bit value (0 to 65535), serialized
 * under the keys Major, Minor, Build and Revision.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlin.UShort
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo(
    @SerialName("Major")
    val major: UShort,

    @SerialName("Minor")
    val minor: UShort,

    @SerialName("Build")
    val build: UShort,

    @SerialName("Revision")
    val revision: UShort
)
