/*
 * Serializable per-stick options, both false by default, held by ThumbstickControl.settings.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.thumbstick

import kotlinx.serialization.Serializable

@Serializable
data class ThumbstickSettings(
    var isPrecise: Boolean = false,
    var ignoreClick: Boolean = false
)
