/*
 * Maps each engine controller type to the object holding its default controls and icons. The map
 * is built once, but each object's controls getter builds new control instances on every read.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.multiplatform.data.enums.EngineControllerType

object EmulatorControllers {

    // Default controls and icons for each engine controller type
    val map: Map<EngineControllerType, IEmulatorController> = mapOf(
        EngineControllerType.Gamepad to EmulatorGamepad,
        EngineControllerType.Touchpad to EmulatorGamepadTouchpad,
        EngineControllerType.ControlPad to EmulatorControlPad,
        EngineControllerType.PcControlPanel to EmulatorPCControlPanel,
        EngineControllerType.PcControlPanelCombined to EmulatorPCControlPanelCombined,
        EngineControllerType.MouseTouchpad to EmulatorMouseTouchpad,
    )

}
