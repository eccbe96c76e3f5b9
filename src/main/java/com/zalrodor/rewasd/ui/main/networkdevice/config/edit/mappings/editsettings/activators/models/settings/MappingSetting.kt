/*
 * Concrete BaseMappingSetting that adds no behaviour beyond the base pass-through properties and
 * listener calls, apart from a toString that prints the current mapping. The binding is stored
 * privately and also handed to the base, so both refer to the same object.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class MappingSetting(
    private val activatorXBBinding: ActivatorXBBinding,
    availableMappings: List<BaseReWASDMapping>,
    outputDevice: OutputDevice,
    settingsChangedListener: ISettingsChangedListener
) : BaseMappingSetting(
    activatorXBBinding = activatorXBBinding,
    availableMappings = availableMappings,
    outputDevice = outputDevice,
    settingsChangedListener = settingsChangedListener,
) {
    override fun toString(): String = "baseReWASDMapping: $baseReWASDMapping"
}
