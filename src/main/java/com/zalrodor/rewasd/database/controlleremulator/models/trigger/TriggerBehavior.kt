/*
 * Enumerates three trigger behavior values: AnalogSwipe, AnalogHold and Digital.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.trigger

enum class TriggerBehavior {
    AnalogSwipe,
    AnalogHold,
    Digital
}
