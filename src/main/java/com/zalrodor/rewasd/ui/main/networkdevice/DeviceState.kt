/*
 * Device status for the UI. Reconnecting and Offline carry the device name, and Offline also
 * carries an optional error.
 */
package com.zalrodor.rewasd.ui.main.networkdevice

sealed class DeviceState {
    object NoDevice: DeviceState()
    data class Reconnecting(val name: String): DeviceState()
    object Online: DeviceState()
    data class Offline(val name: String, val errMsg: String?): DeviceState()
}
