/*
 * Deprecated contract exposing a mutable list of sensor entries; its deprecation message points to
 * SensorSettings.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

@Deprecated("Use SensorSettings")
interface ISensorsSettings {
    val sensors: MutableList<SensorInfo>
}
