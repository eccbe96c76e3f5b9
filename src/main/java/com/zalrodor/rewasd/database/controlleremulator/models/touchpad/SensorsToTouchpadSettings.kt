/*
 * Serializable flag for using the gyroscope to move the mouse, off by default.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.touchpad

import kotlinx.serialization.Serializable

@Serializable
data class SensorsToTouchpadSettings(val useGyroscopeForMouse: Boolean = false)
