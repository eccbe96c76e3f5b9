/*
 * Input sources identified by integer code, covering sticks, mouse, gyro and two trackpads.
 */
package com.zalrodor.multiplatform.data.enums

enum class Stick(val value: Int)
{
    Left(0),
    Right(1),
    Mouse(2),
    Gyro(3),
    TrackPad1(4),
    TrackPad2(5);

    companion object
    {
        // Unknown codes resolve to Left, so fromInt(6) returns the same entry as fromInt(0).
        fun fromInt(value: Int): Stick
        {
            return entries.firstOrNull { it.value == value } ?: Left
        }
    }
}
