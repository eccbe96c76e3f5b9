/*
 * Holds touchpad options; separateClick is false unless set or serialized.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import kotlinx.serialization.Serializable

@Serializable
data class GamepadTouchpadSettings(
    var separateClick: Boolean = false
)
