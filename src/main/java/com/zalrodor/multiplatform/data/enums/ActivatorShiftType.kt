/*
 * Names the three shift modes for an activator: Hold, Toggle and Custom.
 */
package com.zalrodor.multiplatform.data.enums

enum class ActivatorShiftType {
    Hold,
    Toggle,
    Custom
}
