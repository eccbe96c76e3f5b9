/*
 * Four slots, each with a zero-based value and a one-based uiValue for display.
 */
package com.zalrodor.multiplatform.data.enums

enum class Slot(val value: Int)
{
    Slot1(0),
    Slot2(1),
    Slot3(2),
    Slot4(3);

    /**
     * For example, Slot3 has value 2 and uiValue 3.
     */
    val uiValue: Int = value + 1

    companion object
    {
        // Out-of-range values such as 4 or -1 fall back to Slot1.
        fun fromInt(value: Int): Slot
        {
            return entries.firstOrNull { it.value == value } ?: Slot1
        }
    }
}
