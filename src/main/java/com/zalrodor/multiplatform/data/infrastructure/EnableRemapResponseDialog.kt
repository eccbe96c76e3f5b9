package com.zalrodor.multiplatform.data.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dialog returned in an enable-remap response
 * @param message Description of the dialog
 * @param buttons Buttons of the dialog, may be null
 */
@Serializable
class EnableRemapResponseDialog(
    @SerialName(value = "Message") val message: String,
    @SerialName(value = "Buttons") val buttons: List<EnableRemapResponseButton>?
)
