/*
 * Enumerates the five states of applying a configuration.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply

enum class ApplyConfigState {
    Idle,
    Applying,
    Success,
    Error,
    Cancelled
}
