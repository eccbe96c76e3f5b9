/*
 * Serializable ISetting with a mutable send interval; kotlinx.serialization fills in 5 when the
 * field is missing from the input.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
data class TransferSettings(
    var sendInterval: Long = 5L
) : ISetting
