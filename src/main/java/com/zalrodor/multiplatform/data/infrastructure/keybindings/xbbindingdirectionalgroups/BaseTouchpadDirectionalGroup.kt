/*
 * Serializable abstract base for touchpad direction bindings: subclasses supply the click and tap
 * buttons, and the mode flags default to off.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.xbbindingdirectionalgroups

import com.zalrodor.multiplatform.data.enums.GamepadButton
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseTouchpadDirectionalGroup : BaseDirectionalAnalogGroup() {
    abstract val click: GamepadButton
    abstract val tap: GamepadButton

    var touchpadAnalogMode:Boolean = false
    var touchpadDigitalMode:Boolean = false
    /**
     * Nullable, unlike the two mode flags.
     */
    var touchpadZoneClickRequired:Boolean? = false
}
