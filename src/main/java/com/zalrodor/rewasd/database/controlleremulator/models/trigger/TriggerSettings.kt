/*
 * Serializable, mutable settings for one trigger: a behavior, a time value and a sensitivity, each
 * with a default used when omitted.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.trigger

import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import kotlinx.serialization.Serializable

@Serializable
data class TriggerSettings(
    var behavior: TriggerBehavior = EmulatorGamepad.Trigger.DEFAULT_BEHAVIOR,
    var time: Long = 600,
    var sensitivity: Float = 0.75f
)
