/*
 * Serializable button holding display text and an action string, read from the Text and
 * ButtonAction keys.
 */
package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnableRemapResponseButton(
    @SerialName("Text") val text: String,
    @SerialName("ButtonAction") val buttonAction: String,
)
