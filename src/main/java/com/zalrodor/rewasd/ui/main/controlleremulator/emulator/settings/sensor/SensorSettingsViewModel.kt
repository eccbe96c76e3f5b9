/*
 * Holds the sensor list for the emulator settings screens, wrapping each SensorInfo once so later
 * edits go to these shared wrappers.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor

import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.BaseEmulatorSettingsViewModel

class SensorSettingsViewModel(s: List<SensorInfo>): BaseEmulatorSettingsViewModel() {

    /**
     * One wrapper per input item, in the same order, created only at construction.
     */
    val sensors: List<SensorInfoObservable> = s.map { SensorInfoObservable(it) }

    override suspend fun writeChangesToProfile() {

    }

    override fun resetToDefault() {

    }
}
