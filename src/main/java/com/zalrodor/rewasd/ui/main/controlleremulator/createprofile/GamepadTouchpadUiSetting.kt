/*
 * Supplies the Touchpad type's default profile settings to the create-profile screen. It takes the
 * Touchpad list from EmulatorSettings.Profile and exposes that list's first SensorSettings and
 * first DisplaySettings entries. Construction throws if the Touchpad entry is missing or lacks
 * either setting.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

class GamepadTouchpadUiSetting : IEmulatorProfileUISetting {
    override val profileSetting: List<ISetting> = EmulatorSettings.Profile.map[EngineControllerType.Touchpad]!!
    /**
     * This must stay below profileSetting, which it reads, because initializers run top to bottom.
     */
    override val sensorSetting: SensorSettings = profileSetting.filterIsInstance<SensorSettings>().first()
    override val displaySetting: DisplaySettings = profileSetting.filterIsInstance<DisplaySettings>().first()
}
