/*
 * Lists the controller layouts a user can pick, sorts them into single-page, two-page and
 * peripheral groups, and maps each layout to the protocol device types it drives. Both PC control
 * panel variants expand to a mouse plus keyboard pair.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

@Serializable
enum class EngineControllerType
{
    Gamepad,
    Touchpad,
    ControlPad,
    PcControlPanel,
    PcControlPanelCombined,
    MouseTouchpad;

    // Every layout except MouseTouchpad is either single-page or two-page, never both.
    // MouseTouchpad is neither.
    fun isSinglePage(): Boolean
    {
        return this == Gamepad || this == Touchpad || this == PcControlPanelCombined
    }

    fun isTwoPage(): Boolean
    {
        return this == ControlPad || this == PcControlPanel
    }

    fun isPeripheral(): Boolean
    {
        return this == PcControlPanel || this == MouseTouchpad
    }
}

fun EngineControllerType.toProtocolType(): List<EngineControllerProtocolType>
{
    return when (this)
    {
        EngineControllerType.Gamepad -> listOf(EngineControllerProtocolType.Gamepad)
        EngineControllerType.Touchpad -> listOf(EngineControllerProtocolType.Touchpad)
        EngineControllerType.ControlPad -> listOf(EngineControllerProtocolType.ControlPad)
        EngineControllerType.PcControlPanel, EngineControllerType.PcControlPanelCombined -> listOf(
            EngineControllerProtocolType.Mouse,
            EngineControllerProtocolType.Keyboard
        )

        EngineControllerType.MouseTouchpad -> listOf(EngineControllerProtocolType.MouseTouchpad)
    }
}
