/*
 * Phases of one UDP discovery round, exposed by FindDeviceViewModel's discoveryState.
 */
package com.zalrodor.rewasd.ui.main.finddevice

enum class DiscoveryState {
    NOT_STARTED,
    DISCOVERING,
    FINISHED
}
