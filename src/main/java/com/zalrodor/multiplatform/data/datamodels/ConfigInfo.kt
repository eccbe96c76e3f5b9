/*
 * Serializable config entry with a fixed id and a name and path that can be changed.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfo(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    var name: String,
    @SerialName("Path")
    var path: String
) {
    /**
     * Declared outside the constructor and starts false; only code inside this class can set it.
     */
    var isAutodetectEnabledForAnySlot: Boolean = false
        private set
}
