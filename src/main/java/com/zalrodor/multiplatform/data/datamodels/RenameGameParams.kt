/*
 * Serializable pair of a game's current name and the name that should replace it.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenameGameParams(
    @SerialName("GameName")
    val gameName: String,
    @SerialName("NewGameName")
    val newGameName: String
)
