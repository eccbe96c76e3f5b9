/*
 * Serializable reply with an optional dialog list, a post action, a success flag and a flag
 * against calling again, each bound to a PascalCase key.
 */
package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.EnableRemapPostAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnableRemapResponse(
    @SerialName("Dialogs") var dialogs: MutableList<EnableRemapResponseDialog>?,
    @SerialName("PostAction") val postAction: EnableRemapPostAction,
    @SerialName("IsSucceded") val isSucceeded: Boolean,
    @SerialName("DontReCallEnableRemap") val dontReCallEnableRemap: Boolean,
)
