/*
 * Serializable category that groups key scan codes by source: keyboard (standard, consumer,
 * system), digital or analog mouse, and gamepads.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

@Serializable
enum class KeyScanCodeCategory
{
    Empty,
    GuiReserved,
    KeyboardStandart,
    KeyboardConsumer,
    KeyboardSystem,
    MouseDigital,
    MouseAnalog,
    Gamepad,
    VirtualGamepad,
}
