/*
 * Toggles whether one binding is unmapped and notifies the listener on each change. A remap target
 * of BTN_EMPTY is what marks the binding as unmapped.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class UnmapSetting(
    private val xbBinding: XBBinding,
    private val settingsChangedListener: ISettingsChangedListener
): ISetting {

    var isUnmapped
        get() = xbBinding.remappedTo == GamepadButton.BTN_EMPTY
        set(value) {
            // Clearing the flag maps the button back to its own gamepad button, so any earlier
            // remap target is lost.
            xbBinding.remappedTo = if(value) GamepadButton.BTN_EMPTY else xbBinding.controllerButton.gamepadButton
            settingsChangedListener.onSettingChanged()
        }

    override fun toString(): String {
        return "isUnmapped: $isUnmapped"
    }

}
