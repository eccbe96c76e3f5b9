/*
 * Builds the Control Pad profile's UI settings by taking its setting list from
 * EmulatorSettings.Profile.map and picking the sensor and display entries out of it, plus mutable
 * defaults for newly added buttons.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

class ControlPadUiSetting() : IEmulatorProfileUISetting {
    /**
     * Read at construction; the !! throws if the map has no ControlPad entry.
     */
    override val profileSetting: List<ISetting> = EmulatorSettings.Profile.map[EngineControllerType.ControlPad]!!
    /**
     * first() throws NoSuchElementException when the list holds no entry of this type; the result
     * is the same object held in profileSetting.
     */
    override val sensorSetting: SensorSettings = profileSetting.filterIsInstance<SensorSettings>().first()
    override val displaySetting: DisplaySettings = profileSetting.filterIsInstance<DisplaySettings>().first()

    /**
     * Both defaults start from EmulatorControlPad.Button values and can be changed per instance.
     */
    var defaultButtonType: ControlPadButtonType = EmulatorControlPad.Button.DEFAULT_TYPE
    var defaultIconPackIndex = EmulatorControlPad.Button.DEFAULT_ICON_PACK_INDEX
}
