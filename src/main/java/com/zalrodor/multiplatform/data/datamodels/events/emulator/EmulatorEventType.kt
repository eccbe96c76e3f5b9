/*
 * Serializable set of emulator event kinds, written and read by constant name.
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import kotlinx.serialization.Serializable

@Serializable
enum class EmulatorEventType {
    Heartbeat,
    LED,
    Vibrate,
    VirtualGamepad
}
