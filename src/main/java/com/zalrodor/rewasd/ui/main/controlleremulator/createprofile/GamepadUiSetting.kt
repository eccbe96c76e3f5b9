/*
 * Exposes the gamepad profile's default settings list and picks out its sensor and display
 * entries. All three values are read once, when the object is built, and first() throws if the
 * list holds no entry of the needed type.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

class GamepadUiSetting : IEmulatorProfileUISetting {
    override val profileSetting: List<ISetting> = EmulatorSettings.Profile.map[EngineControllerType.Gamepad] as List<ISetting>

    override val sensorSetting: SensorSettings = profileSetting.filterIsInstance<SensorSettings>().first()

    override val displaySetting: DisplaySettings = profileSetting.filterIsInstance<DisplaySettings>().first()
}
