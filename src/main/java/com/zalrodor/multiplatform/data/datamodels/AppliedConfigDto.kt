/*
 * Holds an applied config together with its game's id and name.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppliedConfigDto(
    @SerialName("Id")
    val id: String,
    @SerialName("GameId")
    val gameId: String,
    @SerialName("Name")
    val name: String,
    @SerialName("GameName")
    val gameName: String
) {
    /**
     * Fixed at construction: gameName "Chess" and name "Fast" give "Chess : Fast".
     */
    val gameAndConfigName:String=gameName + " : " +name
}
