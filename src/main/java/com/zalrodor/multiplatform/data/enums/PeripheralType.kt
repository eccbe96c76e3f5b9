/*
 * Peripheral capability combinations encoded as integers, with fromInt decoding a code back to its
 * entry.
 */
package com.zalrodor.multiplatform.data.enums

enum class PeripheralType(val value: Int)
{
    /**
     * Codes behave as bit flags: 1 is keyboard, 2 mouse, 4 consumer and 8 system, so
     * KeyboardConsumer(5) is 1 plus 4.
     */
    Invalid(0),
    Keyboard(1),
    Mouse(2),
    KeyboardMouse(3),
    KeyboardConsumer(5),
    InvalidConsumer(4),
    MouseConsumer(6),
    KeyboardMouseConsumer(7),
    InvalidSystem(8),
    KeyboardSystem(9),
    MouseSystem(10),
    KeyboardMouseSystem(11),
    InvalidConsumerSystem(12),
    KeyboardConsumerSystem(13),
    MouseConsumerSystem(14),
    KeyboardMouseConsumerSystem(15);

    companion object
    {
        // Every code from 0 to 15 has an entry. Anything else falls back to Invalid, the same as
        // 0.
        fun fromInt(value: Int): PeripheralType
        {
            return entries.firstOrNull { it.value == value } ?: Invalid
        }
    }
}
