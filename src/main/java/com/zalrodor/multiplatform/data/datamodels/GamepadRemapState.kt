/*
 * Wraps a RemapState so it serializes under the key RemapState.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamepadRemapState(@SerialName("RemapState") val remapState: RemapState)
