/*
 * Virtual gamepad kinds, each of which converts to a ControllerType.
 */
package com.zalrodor.multiplatform.data.enums

enum class VirtualGamepadType {
    Xbox360,
    SonyDualshock4,
    XboxOneBT,
    NintendoSwitchPro,
    SonyDualshock3;
    /**
     * Every branch gives a non-null type, for example SonyDualshock4 to SonyDualshock4USB and
     * XboxOneBT to XboxOne.
     */
    fun toControllerType(): ControllerType? = when (this) {
        Xbox360 -> ControllerType.Xbox360
        SonyDualshock4 -> ControllerType.SonyDualshock4USB
        XboxOneBT -> ControllerType.XboxOne
        NintendoSwitchPro -> ControllerType.NintendoSwitchPro
        SonyDualshock3 -> ControllerType.SonyDualshock3
    }
}
