/*
 * LED lighting effects, each carrying an integer code. fromInt turns a code back into its mode.
 */
package com.zalrodor.multiplatform.data.enums

enum class LEDColorMode(val value: Int)
{
    None(0),
    Solid(1),
    Shimmer(2),
    Heartbeat(3),
    Stroboscope(4),
    Breath(5),
    Rainbow(6);

    companion object
    {
        // Unknown codes fall back to None, so fromInt(9) gives None.
        fun fromInt(value: Int): LEDColorMode
        {
            return entries.firstOrNull { it.value == value } ?: None
        }
    }
}
