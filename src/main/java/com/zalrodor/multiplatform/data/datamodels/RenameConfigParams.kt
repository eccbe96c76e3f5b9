/*
 * Serializable parameters for renaming a game's config. clientId and newPath default to null, so
 * they may be left out, while gameName, name and newName are required.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenameConfigParams(

    @SerialName("ClientID")
    val clientId: String? = null,

    @SerialName("GameName")
    val gameName: String,

    @SerialName("Name")
    val name: String,

    @SerialName("NewName")
    val newName: String,

    @SerialName("NewPath")
    val newPath:String? = null

)
