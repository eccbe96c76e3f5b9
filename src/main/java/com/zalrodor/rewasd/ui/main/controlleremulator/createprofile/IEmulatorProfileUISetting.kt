/*
 * Contract that gives a controller type's profile settings list, together with its sensor settings
 * and display settings as separate values.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings

interface IEmulatorProfileUISetting {
    val profileSetting: List<ISetting>
    val sensorSetting: SensorSettings
    val displaySetting: DisplaySettings
}
