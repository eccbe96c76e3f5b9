/*
 * Operations on a slot: select it or clear it.
 */
package com.zalrodor.multiplatform.data.enums

enum class SlotAction
{
    Select,
    Clear
}
