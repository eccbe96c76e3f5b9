/*
 * Enumerates battery kinds, with None and Unknown kept as separate values.
 */
package com.zalrodor.multiplatform.data.enums

enum class BatteryKind {
    None,
    Standard,
    Rechargeable,
    Unknown
}
