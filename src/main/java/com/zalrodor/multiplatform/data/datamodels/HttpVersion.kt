/*
 * Holds one version string, serialized under the key Version.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HttpVersion(@SerialName("Version") val version: String)
