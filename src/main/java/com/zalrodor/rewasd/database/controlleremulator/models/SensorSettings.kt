/*
 * Serializable ISetting that holds a mutable list of SensorInfo entries, which can be edited in
 * place.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
data class SensorSettings(
    val sensors: MutableList<SensorInfo>
) : ISetting
