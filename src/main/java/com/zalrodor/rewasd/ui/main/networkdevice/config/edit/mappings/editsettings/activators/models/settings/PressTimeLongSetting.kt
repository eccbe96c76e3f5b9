/*
 * Edits one binding's long-press wait time, writes it into the binding's shared wait-time object
 * and notifies the listener on each write. isEnabled reports whether the Long activator has a
 * virtual mapping.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class PressTimeLongSetting(
    private val xbBinding: XBBinding,
    private val settingsChangedListener: ISettingsChangedListener
): ISetting {

    val longMin = Info.constants.longWaitTimeMinInMs.toFloat()
    val longMax = Info.constants.longWaitTimeMaxInMs.toFloat()

    var longPressTime
        get() = xbBinding.activatorsWaitTime.longWaitTimeInMs.toFloat()
        set(value) {
            // The float is truncated to whole ms. longMin and longMax are only exposed so the
            // caller can bound the input.
            xbBinding.activatorsWaitTime.longWaitTimeInMs = value.toInt().toUShort()
            settingsChangedListener.onSettingChanged()
        }

    val isEnabled get() =
        (xbBinding.activatorXBBindingDictionary[ActivatorType.Long])!!.isVirtualMappingPresent()

    override fun toString(): String {
        return "longPressTime: $longPressTime"
    }


}
