/*
 * Exposes which gamepad button an XBBinding is remapped to. Every assignment writes through to the
 * binding and notifies the settings listener, even when the value is unchanged.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class GamepadMappingSetting(
    private val xbBinding: XBBinding,
    private val settingsChangedListener: ISettingsChangedListener,
) : ISetting {
    var gamepadButton: GamepadButton
        get() = xbBinding.remappedTo
        set(value) {
            xbBinding.remappedTo = value
            settingsChangedListener.onSettingChanged()
        }

    override fun toString(): String = "gamepadButton: $gamepadButton"
}
