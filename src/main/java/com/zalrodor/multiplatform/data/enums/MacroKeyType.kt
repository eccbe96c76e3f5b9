/*
 * Key event kinds used in macro steps, including an InvalidType marker.
 */
package com.zalrodor.multiplatform.data.enums

enum class MacroKeyType
{
    Down,
    Up,
    SingleDown,
    InvalidType
}
