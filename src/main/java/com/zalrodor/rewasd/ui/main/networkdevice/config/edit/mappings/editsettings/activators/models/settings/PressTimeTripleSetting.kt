/*
 * Edits the single-press and double-press wait times in a binding's shared wait-time object and
 * notifies the listener after each write. Both setters keep double at least POINT_DISTANCE ms
 * above single. Raising single pushes double up, and a double value set too low is raised.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class PressTimeTripleSetting(
    private val xbBinding: XBBinding,
    private val settingsChangedListener: ISettingsChangedListener
): ISetting {
    companion object{
        // Minimal gap in ms kept between the single and double wait times
        const val POINT_DISTANCE = 100
    }

    val singleMin = Info.constants.singleWaitTimeMinInMs.toFloat()
    val doubleMax = Info.constants.doubleWaitTimeMaxInMs.toFloat()

    var singlePressTime
        get() = xbBinding.activatorsWaitTime.singleWaitTimeInMs.toFloat()
        set(value) {
            // The value is first capped at the single maximum. Double is then pushed up if the gap
            // falls below 100.
            val singleValue = value.coerceAtMost(Info.constants.singleWaitTimeMaxInMs.toFloat())
            xbBinding.activatorsWaitTime.singleWaitTimeInMs = singleValue.toInt().toUShort()
            if( xbBinding.activatorsWaitTime.doubleWaitTimeInMs.toFloat() - singleValue < POINT_DISTANCE)
                xbBinding.activatorsWaitTime.doubleWaitTimeInMs =
                    (singleValue.toInt() + POINT_DISTANCE).toUShort()

            settingsChangedListener.onSettingChanged()
        }

    var doublePressTime
        get() = xbBinding.activatorsWaitTime.doubleWaitTimeInMs.toFloat()
        set(value) {
            // Example: with single at 300, a request of 350 is stored as 400. There is no upper
            // cap here, and doubleMax is left for the caller.
            val doubleValue = value.coerceAtLeast(
                xbBinding.activatorsWaitTime.singleWaitTimeInMs.toFloat() + POINT_DISTANCE)
            xbBinding.activatorsWaitTime.doubleWaitTimeInMs = doubleValue.toInt().toUShort()
            settingsChangedListener.onSettingChanged()
        }


    /**
     * Throws if the dictionary has no Triple entry.
     */
    val isEnabled get() =
        (xbBinding.activatorXBBindingDictionary[ActivatorType.Triple])!!.isVirtualMappingPresent()

    override fun toString(): String {
        return "singlePressTime: $singlePressTime, doublePressTime: $doublePressTime"
    }


}
