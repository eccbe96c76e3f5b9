/*
 * Base for settings that edit an activator binding's mapped output. The mapping and
 * macro-annotation properties read and write straight through to the ActivatorXBBinding, so no
 * copy of either is held here. Each write notifies the optional mapping listener first and then
 * the settings listener.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.IMappingChangedListener

abstract class BaseMappingSetting(
    private val activatorXBBinding: ActivatorXBBinding,
    val availableMappings: List<BaseReWASDMapping>,
    protected val outputDevice: OutputDevice,
    private val settingsChangedListener: ISettingsChangedListener,
) : ISetting {
    /**
     * Assigned after construction. While it is null, only settingsChangedListener hears about
     * edits.
     */
    var mappingChangedListener: IMappingChangedListener? = null

    /**
     * Open so a subclass can add side effects around the write. An override must fire both
     * listeners itself.
     */
    open var baseReWASDMapping: BaseReWASDMapping
        get() = activatorXBBinding.mappedKey
        set(value) {
            activatorXBBinding.mappedKey = value
            mappingChangedListener?.onMappingChanged()
            settingsChangedListener.onSettingChanged()
        }

    var macroAnnotations: List<BaseMacroAnnotation>
        get() = activatorXBBinding.macroSequenceAnnotation
        set(value) {
            activatorXBBinding.macroSequenceAnnotation = value
            mappingChangedListener?.onMappingChanged()
            settingsChangedListener.onSettingChanged()
        }

    /**
     * Delegates to the binding, using the output device fixed at construction.
     */
    fun isMappingPossible(): Boolean = activatorXBBinding.isMappingPossible(outputDevice)
}
