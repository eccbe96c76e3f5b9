/*
 * Edits one binding's single-press wait time in its shared wait-time object and notifies the
 * listener after each write. Raising the single time can push the double time up, so the two stay
 * POINT_DISTANCE ms apart.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.ISettingsChangedListener

class PressTimeDoubleSetting(
    private val xbBinding: XBBinding,
    private val settingsChangedListener: ISettingsChangedListener
): ISetting {
    companion object{
        // Minimal gap in ms kept between the single and double wait times
        const val POINT_DISTANCE = 100
    }

    val singleMin = Info.constants.singleWaitTimeMinInMs.toFloat()
    val singleMax = Info.constants.singleWaitTimeMaxInMs.toFloat()

    var singlePressTime
        get() = xbBinding.activatorsWaitTime.singleWaitTimeInMs.toFloat()
        set(value) {
            // Only the upper limit is applied here, and singleMin is left for the caller to
            // enforce.
            val singleValue = value.coerceAtMost(Info.constants.singleWaitTimeMaxInMs.toFloat())
            xbBinding.activatorsWaitTime.singleWaitTimeInMs = singleValue.toInt().toUShort()
            // Example: if single is set to 300 while double is 350, the gap is 50, which is under
            // 100, so double becomes 400.
            if( xbBinding.activatorsWaitTime.doubleWaitTimeInMs.toFloat() - singleValue < POINT_DISTANCE)
                xbBinding.activatorsWaitTime.doubleWaitTimeInMs =
                    (singleValue.toInt() + POINT_DISTANCE).toUShort()

            settingsChangedListener.onSettingChanged()
        }

    /**
     * Throws if the dictionary has no Double entry, because of the !! assertion.
     */
    val isEnabled get() =
        (xbBinding.activatorXBBindingDictionary[ActivatorType.Double])!!.isVirtualMappingPresent()

    override fun toString(): String {
        return "singlePressTime: $singlePressTime"
    }


}
