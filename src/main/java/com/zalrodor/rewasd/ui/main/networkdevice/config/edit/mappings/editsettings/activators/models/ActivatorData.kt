/*
 * Assembles the ordered list of setting models shown for one activator page. A Builder is created
 * with one ISettingsChangedListener, and each with call appends a single setting wired to that
 * listener. Each with call returns the builder, so calls can be chained, and the order of the
 * calls is the order of the list. build then wraps the list in an ActivatorData. Its constructor
 * is private, so the Builder is the only way to make one.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.DescriptionSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.ISetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting

class ActivatorData private constructor(val settings: List<ISetting>) {
    
    class Builder(private val settingsChangedListener: ISettingsChangedListener) {
        /**
         * build hands this same list instance to ActivatorData without copying it, so later with
         * calls on this builder also change the built settings.
         */
        var settings = mutableListOf<ISetting>()

        /**
         * Callers pass only the binding; the listener always comes from the Builder.
         */
        fun withDescription(activatorXBBinding: ActivatorXBBinding): Builder {
            settings.add(DescriptionSetting(activatorXBBinding, settingsChangedListener))
            return this
        }

        fun withMappings(activatorXBBinding: ActivatorXBBinding,
                         availableMappings: List<BaseReWASDMapping>,
                         outputDevice: OutputDevice,): Builder {
            settings.add(MappingSetting(activatorXBBinding, availableMappings, outputDevice, settingsChangedListener))
            return this
        }

        /**
         * Like withMappings, but also passes the controller button and virtual gamepad type on to
         * the turbo-toggle setting.
         */
        fun withMappingsTurboToggle(controllerButton: AssociatedControllerButton,
                    virtualGamepadType: VirtualGamepadType,
                    activatorXBBinding: ActivatorXBBinding,
                    availableMappings: List<BaseReWASDMapping>,
                    outputDevice: OutputDevice): Builder {
            settings.add(MappingTurboToggleSetting(controllerButton, virtualGamepadType, activatorXBBinding, availableMappings, outputDevice, settingsChangedListener))
            return this
        }
        
        /**
         * Unmap, gamepad-mapping and press-time settings receive the whole XBBinding rather than
         * one activator's binding.
         */
        fun withUnmap(xbBinding: XBBinding): Builder {
            settings.add(UnmapSetting(xbBinding, settingsChangedListener))
            return this
        }

        /**
         * Rumble is set up from a single activator binding, like the description and mapping
         * settings.
         */
        fun withRumble(activatorXBBinding: ActivatorXBBinding): Builder {
            settings.add(RumbleSetting(activatorXBBinding, settingsChangedListener))
            return this
        }

        fun withGamepadMapping(xbBinding: XBBinding): Builder {
            settings.add(GamepadMappingSetting(xbBinding, settingsChangedListener))
            return this
        }

        fun withLongPressTime(xbBinding: XBBinding): Builder {
            settings.add(PressTimeLongSetting(xbBinding, settingsChangedListener))
            return this
        }

        /**
         * Adds PressTimeDoubleSetting for the binding.
         */
        fun withSinglePressTime(xbBinding: XBBinding): Builder {
            settings.add(PressTimeDoubleSetting(xbBinding, settingsChangedListener))
            return this
        }

        /**
         * Adds PressTimeTripleSetting for the binding.
         */
        fun withDoublePressTime(xbBinding: XBBinding): Builder {
            settings.add(PressTimeTripleSetting(xbBinding, settingsChangedListener))
            return this
        }
        
        /**
         * Calling build twice yields two ActivatorData objects that share one list.
         */
        fun build(): ActivatorData {
            return ActivatorData(settings)
        }
    }
}
