/*
 * Serializable payload that pairs a client ID and an id with the ConfigData to save.
 */
package com.zalrodor.multiplatform.data.datamodels

import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are written in PascalCase as given by SerialName, and ConfigData needs its own serializer.
 */
@Serializable
data class SaveConfigParams(
    @SerialName("ClientID")
    val clientId: String,
    @SerialName("Id")
    val id: String,
    @SerialName("ConfigData")
    val configData: ConfigData
)
