/*
 * Wraps an activator binding's free-text description. Every assignment, including null, goes
 * straight into the binding and notifies the settings listener.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class DescriptionSetting(
    private val activatorXBBinding: ActivatorXBBinding,
    private val settingsChangedListener: ISettingsChangedListener,
) : ISetting {
    var description: String?
        get() = activatorXBBinding.description
        set(value) {
            activatorXBBinding.description = value
            settingsChangedListener.onSettingChanged()
        }

    override fun toString(): String = "description: $description"
}
