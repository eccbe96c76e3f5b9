/*
 * Controller layouts shown in the UI. Unlike EngineControllerType, it has no
 * PcControlPanelCombined entry and is not serializable.
 */
package com.zalrodor.multiplatform.data.enums

enum class EngineControllerUIType
{
    Gamepad,
    Touchpad,
    ControlPad,
    PcControlPanel,
    MouseTouchpad,
}
