/*
 * Grades battery charge in four steps, plus Unknown when it cannot be read.
 */
package com.zalrodor.multiplatform.data.enums

enum class BatteryLevel {
    Critical,
    Low,
    Medium,
    High,
    Unknown
}
