/*
 * Serializable record that links a config id to a composite and a controller, each a string under
 * capitalized serial keys.
 */
package com.zalrodor.multiplatform.data.datamodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutputControllerToConfigRelation(

    @SerialName("ConfigId")
    val configId: String,

    @SerialName("CompositeGuid")
    val compositeGuid: String,

    @SerialName("ControllerGuid")
    val controllerGuid: String
)
