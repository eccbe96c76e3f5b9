/*
 * Choices for key auto-repeat speed, including turning repeat off.
 */
package com.zalrodor.multiplatform.data.enums

enum class KeyboardRepeatRate
{
    Fast,
    Native,
    Slow,
    Disabled
}
