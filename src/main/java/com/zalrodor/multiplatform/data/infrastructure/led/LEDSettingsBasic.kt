/*
 * Defines the read-only LED settings that concrete settings types must supply. Nothing here
 * stores, defaults or validates any value.
 */
package com.zalrodor.multiplatform.data.infrastructure.led

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.enums.LEDColorMode
import com.zalrodor.multiplatform.data.enums.LEDSupportedDevice

abstract class LEDSettingsBasic {

    abstract val ledColor : zColor

    abstract val ledColorMode: LEDColorMode

    /**
     * Nullable, so implementations may leave the mode name out.
     */
    abstract val ledColorModeName: String?

    abstract val device: LEDSupportedDevice

    abstract val isLoop: Boolean

    abstract val isMicrophone : Boolean
}
