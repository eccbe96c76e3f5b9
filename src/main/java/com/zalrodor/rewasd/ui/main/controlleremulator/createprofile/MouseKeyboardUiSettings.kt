/*
 * Supplies keyboard-and-mouse profile settings. Each time profileSetting is read, it chooses the
 * combined single-page list or the separate list according to useSinglePage.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

class MouseKeyboardUiSettings: IEmulatorProfileUISetting {
    override val profileSetting: List<ISetting>
        get() = EmulatorSettings.Profile.map[when {
            useSinglePage -> EngineControllerType.PcControlPanelCombined
            else -> EngineControllerType.PcControlPanel
        }] as List<ISetting>

    override val sensorSetting: SensorSettings
        get() = error("keyboard and mouse has no sensors. Refactor this!")

    /**
     * Evaluated once during construction, while useSinglePage is still false. So it always comes
     * from the PcControlPanel list, and later changes to useSinglePage do not affect it.
     */
    override val displaySetting: DisplaySettings =
        profileSetting.filterIsInstance<DisplaySettings>().first()

    var useSinglePage = false
}
