/*
 * Maps a game's serialized object, with keys Id, Name and ConfigCollection, onto Kotlin
 * properties.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameInfo (
        @SerialName("Id") val guid: String,
        @SerialName("Name") val name: String,
        @SerialName("ConfigCollection") val configInfoList: List<ConfigInfo>
)
