/*
 * Whether a macro repeats while its key is held or runs once.
 */
package com.zalrodor.multiplatform.data.enums

enum class MacroSequenceType
{
    HoldUntilRelease,
    Onetime
}
